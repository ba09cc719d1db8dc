/*
 * Compares each ErrorCodes2 message against the app's own string resources, so the expected text
 * follows the resources rather than fixed wording. Most messages end with the code suffix built by
 * code, and the prefix before it depends on the page the method serves.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.usercenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages the account screens show for the cloud's error codes. */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodes2Test {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds the suffix naming the code; for 36081 it is the login_error_code_ed text formatted
     * with "36081".
     */
    private String code(int ret) {
        return context.getString(R.string.login_error_code_ed, String.valueOf(ret));
    }

    @Test
    public void loginPageShowsPasswordIncorrectWithTheCode() {
        // The server text is dropped when the code has a page-specific message.
        assertEquals(context.getString(R.string.change_pw_pw_incorrect_ed) + code(36081),
                ErrorCodes2.obtainLoginErrorMessage(context, 36081, "server text"));
        assertEquals(context.getString(R.string.login_password_incorrect_et) + code(36081),
                ErrorCodes2.obtainPwdErrorMessage(context, 36081, null));
        // Outside the login, register and reset pages the group has no text of its own.
        assertEquals(code(210), ErrorCodes2.obtainErrorMessage(context, 210, "server text"));
    }

    @Test
    public void registerPageNamesThePasswordLengthLimits() {
        // The length message takes the limits 6 and 26 as its format arguments and, unlike the
        // others, carries no code suffix.
        assertEquals(context.getString(R.string.register_wrong_pw_length_ed, "6", "26"),
                ErrorCodes2.obtainRegisterCodeErrorMessage(context, ErrorCodes2.CORE_ERR_PASSWORD_LENGTH, "", false));
    }

    @Test
    public void unknownCodeKeepsTheServerText() {
        assertEquals("busy" + code(99999), ErrorCodes2.obtainErrorMessage(context, 99999, "busy"));
        // With no server text and the last flag false, an unknown code yields an empty string
        // rather than a bare suffix.
        assertEquals("", ErrorCodes2.obtainErrorMessage(context, 99999, null, false));
    }
}
