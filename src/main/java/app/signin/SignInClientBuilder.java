/*
 * Client builder that creates a SignInClientImpl with true as its flag. It uses the caller's
 * SignInOptions when they are given and SignInOptions.zaa when the options object is null. The
 * context, looper, settings and callbacks pass through unchanged.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null object of any other type makes this cast throw ClassCastException.
        SignInOptions signInOptions = (SignInOptions) obj;
        return new SignInClientImpl(context, looper, true, clientSettings, signInOptions != null ? signInOptions : SignInOptions.zaa, connectionCallbacks, onConnectionFailedListener);
    }
}
