/*
 * Keeps one lazily created hub. Its handler runs on the main looper, accepts only messages whose
 * what is 0, and checks their payload against the pending one under the shared lock.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHub
  {
  public static MessageHub instance;

  /**
   * Guards pending while the handler compares it with a message payload.
   */
  public final Object lock = new Object ();
  public       Payload pending;

  public final Handler handler = new Handler (Looper.getMainLooper (), new Handler.Callback ()
    {
    public boolean handleMessage (Message message)
      {
      // Returning false for other codes leaves them unhandled by this callback.
      if (message.what != 0)
        {
        return false;
        }
      MessageHub hub = MessageHub.this;
      MessageHub.Payload payload = (MessageHub.Payload) message.obj;
      synchronized (hub.lock)
        {
        if (hub.pending == payload || payload == null)
          {
          throw new NullPointerException ();
          }
        return true;
        }
      }
    });


  public static MessageHub getInstance ()
    {
    if (instance == null)
      {
      instance = new MessageHub ();
      }
    return instance;
    }

  public final boolean cancel (Listener listener)
    {
    if (pending == null || listener == null)
      {
      return false;
      }
    throw new NullPointerException ();
    }

  public interface Listener
    {
    }
  
  public static class Payload
    {
    }
  }
