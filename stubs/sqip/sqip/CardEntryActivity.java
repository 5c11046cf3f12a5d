// Stand-in for CardEntryActivity of Square In-App Payments (sqip), which no registry serves here.
// It takes no card: it says card entry is not available and, when closed, returns a cancelled
// result, or a test's nonce if CardEntry.setTestNonce gave one.
package sqip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CardEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Card entry with Square is not available here.");
        setContentView(message);

        Intent result = new Intent().putExtra(CardEntry.EXTRA_RESULT, true);
        String nonce = CardEntry.takeTestNonce();
        if (nonce != null) {
            result.putExtra(CardEntry.EXTRA_NONCE, nonce);
        }
        setResult(nonce != null ? RESULT_OK : RESULT_CANCELED, result);
        if (nonce != null) {
            finish();
        }
    }
}
