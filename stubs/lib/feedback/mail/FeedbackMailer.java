// Small replacement of the feedback-mail library (lib.feedback.mail, not served): it hands the
// mail to the system as an e-mail intent (ACTION_SENDTO mailto:) with the given subject and body,
// so the user's own mail app sends it; nothing is sent by this code.
package lib.feedback.mail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.peltemex.callrecorder.App;

public final class FeedbackMailer {

    private FeedbackMailer() {
    }

    public static void send(String subject, String body) {
        Context context = App.getAppContext();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, subject);
        mail.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(mail, subject);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
