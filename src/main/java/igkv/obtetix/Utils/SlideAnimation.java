/*
 * Plays view animations loaded from the app's anim resources. Each named helper passes one
 * resource id to animate, which loads the animation with AnimationUtils and starts it on the given
 * view. No state is kept between calls.
 */
package igkv.obtetix.Utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import igkv.obtetix.R;

public class SlideAnimation {
    /**
     * Loads a new Animation on every call, so views never share one instance; an id that is not an
     * animation resource makes loading throw.
     */
    public static void animate(Context context, View view, int resource){
        Animation animation = AnimationUtils.loadAnimation(context,resource);
        view.startAnimation(animation);
    }
    public static void slideInFromLeft(Context context, View view){
        animate(context,view,R.anim.slide_from_left);
    }
    public static void slideOutToLeft(Context context, View view){
        animate(context,view,R.anim.slide_to_left);
    }
    public static void slideOutToRight(Context context, View view){
        animate(context,view,R.anim.slide_to_right);
    }
    public static void slideInFromRight(Context context, View view){
        animate(context,view,R.anim.slide_from_right);
    }
    public static void slideOutToBottom(Context context, View view){
        animate(context,view,R.anim.slide_to_bottom);
    }
    public static void slideUp(Context context, View view){
        animate(context,view,R.anim.slide_up);
    }
    public static void slideDown(Context context, View view){
        animate(context,view,R.anim.slide_down);
    }
    public static void slideInFromTop(Context context, View view){
        animate(context,view,R.anim.slide_from_top);
    }
    public static void slideOutFromBottom(Context context, View view){
        animate(context,view,R.anim.up_from_bottom);
    }
}
