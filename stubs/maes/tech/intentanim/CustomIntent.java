// Replacement for the intentanim library.
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

public class CustomIntent {
    public static void customType(Context context, String animType) {
        // Any other animation type is ignored here.
        if ("fadein-to-fadeout".equals(animType))
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
