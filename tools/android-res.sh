#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the
# Maven class dirs, compiles resources with aapt (v1) and writes Robolectric's
# com/android/tools/test_config.properties.
# Usage: android-res.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unpack() { # $1 = dir of .aar files, $2 = dir to unpack into, $3 = class dir
  local src=$1 dst=$2 classes=$3 aar name
  mkdir -p "$dst" "$classes"
  [ -d "$src" ] || return 0
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ ! -f "$dst/$name/.unpacked" ] || [ "$aar" -nt "$dst/$name/.unpacked" ]; then
      rm -rf "${dst:?}/$name"; mkdir -p "$dst/$name"
      unzip -q -o "$aar" -d "$dst/$name"
      # aapt v1 reads ids declared as <item type="id">, not as the newer <id> tag
      if [ -d "$dst/$name/res/values" ]; then
        sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dst/$name"/res/values/*.xml
      fi
      touch "$dst/$name/.unpacked"
    fi
    # classes.jar and libs/*.jar of the AAR go into the Maven class dir
    for j in "$dst/$name/classes.jar" "$dst/$name"/libs/*.jar; do
      # unzip exits 11 when the -x pattern matched nothing; that is fine
      if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}

unpack "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"

# -S for the app first (first match wins in aapt v1), then every library res dir
RES_ARGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
PKGS=()
for d in "$OUT"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # every library whose R.txt is non-empty references its own R class
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
for d in "$OUT"/aars/*/assets; do [ -d "$d" ] && ASSET_ARGS+=(-A "$d"); done

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$OUT/android/resources.ap_
mkdir -p "$(dirname "$APK")"
set -x
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  -m -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"
set +x

cp "$MANIFEST" "$OUT/android/AndroidManifest.xml"
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | sed 's/package="\(.*\)"/\1/')
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/android/AndroidManifest.xml
android_resource_apk=$APK
android_merged_assets=${APP_ASSETS}
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"
