/*
 * Calls CD_Millet.initView when the refresh-language action arrives, so the fragment rebuilds its
 * views; any other action is ignored.
 */
package milletdata;

import android.content.Context;
import android.content.Intent;

import igkv.milletdoctor.activities.BaseActivity;
import igkv.milletdoctor.fragment.millet.CD_Millet;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

/** Redraws CD_Millet in the new language when the language changes. */
public class RefreshLanguageReceiver extends MyBroadCastReceiver {
    /**
     * Held strongly, so the fragment stays reachable for as long as this receiver is.
     */
    public final CD_Millet cd_millet;

    public RefreshLanguageReceiver(CD_Millet cd_millet) {
        this.cd_millet = cd_millet;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BaseActivity.INTENT_REFRESH_LANGUAGE.equals(intent.getAction())) {
            cd_millet.initView();
        }
    }
}
