/*
 * Shows activity_begin, starts BeginActivity, then finishes, so pressing Back does not return
 * here.
 */
package selrovik.squishies;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LaunchActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin);
        startActivity(new Intent(this, BeginActivity.class));
        finish();

    }
}
