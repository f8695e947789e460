// Stand-in for the QQ and Weibo sign-in SDKs (neither is in the tree nor served). No provider app
// or server is involved: the screen answers at once, as a user who agrees would, with an
// authorization code made here and a fixed openid for this app at that provider, as its result
// (extras "code" and "openid"), then finishes.
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class SignInActivity extends Activity {

    private static final String EXTRA_PROVIDER = "provider";

    public static Intent intent(Context context, String provider) {
        return new Intent(context, SignInActivity.class).putExtra(EXTRA_PROVIDER, provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        String openId = UUID.nameUUIDFromBytes((provider + getPackageName()).getBytes()).toString().replace("-", "");
        setResult(RESULT_OK, new Intent()
                .putExtra("code", UUID.randomUUID().toString().replace("-", ""))
                .putExtra("openid", openId));
        finish();
    }
}
