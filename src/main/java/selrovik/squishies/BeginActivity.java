package selrovik.squishies;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import selrovik.squishies.databinding.ActivityBeginBinding;

/**
 * The start screen: the start button opens the list, the privacy-policy line opens the policy text.
 */
public class BeginActivity extends AppCompatActivity {
    private ActivityBeginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonBegin.setOnClickListener(v -> startActivity(ListActivity.newIntent(this)));
        binding.privacyPolicy.setOnClickListener(v ->
                startActivity(ContentActivity.newIntent(this, "privacy_policy")));
    }
}
