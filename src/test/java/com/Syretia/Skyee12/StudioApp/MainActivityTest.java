/*
 * Robolectric tests drive MainActivity on the JVM through its views and check the QR generator's
 * visible behavior. Each test gets a fresh activity from launch, which goes through the package's
 * launcher intent. The generate helper types text and clicks the generate button, and most tests
 * use it before checking visibility, errors, toasts or the decoded image.
 */
package com.Syretia.Skyee12.StudioApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These view handles are looked up in launch, which runs again before every test, so no test
     * sees another's views.
     */
    private MainActivity activity;
    private EditText input;
    private ImageView image;
    private View placeholder;

    @Before
    public void launch() {
        // getLaunchIntentForPackage returns null when no launcher activity matches, so the next
        // line would then fail with a NullPointerException instead of an assertion.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Syretia.Skyee12.StudioApp");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup moves the activity through create, start and resume, so its views exist before the
        // lookups below.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        input = activity.findViewById(R.id.editTextInput);
        image = activity.findViewById(R.id.imageViewQRCode);
        placeholder = activity.findViewById(R.id.qrPlaceholderText);
    }

    private void generate(String text) {
        input.setText(text);
        activity.findViewById(R.id.buttonGenerate).performClick();
    }

    @Test
    public void launchShowsPlaceholderWithImageHidden() {
        assertEquals("QR Generator", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void generateShowsCodeOfTrimmedText() throws Exception {
        generate("  hello QR  ");
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Reads a 250 by 250 region from the origin; getPixels throws if the bitmap is smaller, so
        // this also pins the image size.
        int[] pixels = new int[250 * 250];
        bitmap.getPixels(pixels, 0, 250, 0, 0, 250, 250);
        BinaryBitmap code = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(250, 250, pixels)));
        // Decoding with ZXing shows that the image is a readable QR code and that the leading and
        // trailing spaces were trimmed.
        assertEquals("hello QR", new QRCodeReader().decode(code).getText());
    }

    @Test
    public void generateOnBlankInputSetsError() {
        generate("   ");
        assertEquals("Please enter text", input.getError().toString());
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void generateOnTooLongTextToastsAndKeepsImage() {
        generate("first");
        // Keeps the reference so that assertSame can show a failed generation leaves the earlier
        // image in place.
        Object shown = image.getDrawable();
        // 8000 characters exceed the capacity of the largest QR symbol, which forces the failure
        // path.
        generate("x".repeat(8000));
        assertEquals("QR Code generation failed", ShadowToast.getTextOfLatestToast());
        assertSame(shown, image.getDrawable());
    }

    @Test
    public void resetClearsFieldAndHidesImage() {
        generate("first");
        activity.findViewById(R.id.buttonReset).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the tasks posted to the main looper so that the dismissal and finish take effect
        // before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
