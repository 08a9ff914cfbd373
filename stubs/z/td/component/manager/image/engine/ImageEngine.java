/* Stand-in for the z.td component library's image loader: fetches a URL and shows it in an ImageView. */
package z.td.component.manager.image.engine;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import z.td.component.protocol.ProtocolEngine;

public final class ImageEngine {
    private static final ImageEngine INSTANCE = new ImageEngine();

    public static ImageEngine get() {
        return INSTANCE;
    }

    public void displayImage(Context context, final ImageView view, String url) {
        ProtocolEngine.fetch(url, new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                byte[] data = (byte[]) msg.obj;
                view.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                return true;
            }
        });
    }
}
