package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen base of the mask and album screens.
 */
public class ThemedActivity extends AppCompatActivity {
}
