/*
 * Stand-in for the z.td component library's protocol engine: an HTTP GET off the main thread whose
 * answer is handed on on the main thread. PENDING counts the requests not yet handed on.
 */
package z.td.component.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;
import z.td.component.protocol.publics.protocol.IProtNetAble;

public final class ProtocolEngine {
    public static final AtomicInteger PENDING = new AtomicInteger();

    private static final ProtocolEngine INSTANCE = new ProtocolEngine();

    public static ProtocolEngine get() {
        return INSTANCE;
    }

    public <T> IProtNetAble<T> getNetProtocol(Context context) {
        return new IProtNetAble<T>() {
            private String url;
            private ZBaseCallImpl<T> listener;

            public IProtNetAble<T> setReqUrl(String reqUrl) {
                url = reqUrl;
                return this;
            }

            public IProtNetAble<T> setListener(ZBaseCallImpl<T> callback) {
                listener = callback;
                return this;
            }

            public void loadData() {
                fetch(url, new Handler.Callback() {
                    public boolean handleMessage(Message msg) {
                        listener.onResponse(new String((byte[]) msg.obj, StandardCharsets.UTF_8));
                        return true;
                    }
                });
            }
        };
    }

    /** Fetches url off the main thread; its bytes reach done on the main thread, a failure is logged. */
    public static void fetch(final String url, final Handler.Callback done) {
        PENDING.incrementAndGet();
        final Handler main = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                try {
                    return msg.obj == null || done.handleMessage(msg);
                } finally {
                    PENDING.decrementAndGet();
                }
            }
        });
        new Thread(new Runnable() {
            public void run() {
                byte[] data = null;
                try (InputStream in = new URL(url).openStream()) {
                    data = in.readAllBytes();
                } catch (IOException e) {
                    Log.e("ProtocolEngine", "request failed: " + url, e);
                }
                main.obtainMessage(0, data).sendToTarget();
            }
        }).start();
    }
}
