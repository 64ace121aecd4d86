/*
 * Turns the text typed into the input field into a QR code bitmap and shows it in place of a
 * placeholder label, and lets the user clear both again. onCreate binds the views into the fields,
 * and the two click listeners then share those fields. Generating shows the image and hides the
 * placeholder, while resetting does the reverse. Pressing back asks for confirmation before
 * closing the app's activities.
 */
package com.Syretia.Skyee12.StudioApp;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class MainActivity extends AppCompatActivity {

    EditText editTextInput;
    Button buttonGenerate, buttonReset;
    ImageView imageViewQRCode;
    TextView qrPlaceholderText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        editTextInput = findViewById(R.id.editTextInput);
        buttonGenerate = findViewById(R.id.buttonGenerate);
        buttonReset = findViewById(R.id.buttonReset);
        imageViewQRCode = findViewById(R.id.imageViewQRCode);
        qrPlaceholderText = findViewById(R.id.qrPlaceholderText);

        // Generate Button Logic
        buttonGenerate.setOnClickListener(v -> {
            // Trimming makes input of only whitespace count as empty, so it gets the field error
            // instead of a QR code.
            String input = editTextInput.getText().toString().trim();

            if (TextUtils.isEmpty(input)) {
                editTextInput.setError("Please enter text");
                return;
            }

            QRCodeWriter writer = new QRCodeWriter();

            try {
                // The matrix and the pixel loop both use 250 by 250, so the encode size and the
                // loop bounds must change together.
                BitMatrix bitMatrix = writer.encode(input, BarcodeFormat.QR_CODE, 250, 250);
                // RGB_565 has no alpha channel, which is enough for plain black and white.
                Bitmap bitmap = Bitmap.createBitmap(250, 250, Bitmap.Config.RGB_565);

                for (int i = 0; i < 250; i++) {
                    for (int j = 0; j < 250; j++) {
                        // bitMatrix.get takes x then y, so i is the column; this sets 62,500
                        // pixels one call at a time.
                        bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                    }
                }

                imageViewQRCode.setImageBitmap(bitmap);
                imageViewQRCode.setVisibility(View.VISIBLE);   // Show QR
                qrPlaceholderText.setVisibility(View.GONE);    // Hide text

            } catch (WriterException e) {
                e.printStackTrace();
                // On failure the previously shown image and visibility are left unchanged.
                Toast.makeText(this, "QR Code generation failed", Toast.LENGTH_SHORT).show();
            }
        });

        // Reset Button Logic
        buttonReset.setOnClickListener(v -> {
            // The old bitmap stays in the view while hidden, and the next generate replaces it.
            editTextInput.setText("");
            imageViewQRCode.setVisibility(View.GONE);        // Hide QR
            qrPlaceholderText.setVisibility(View.VISIBLE);   // Show text again
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity on Yes closes this activity and those below it in the task.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> finishAffinity())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
