package base;

/**
 * Screen base of the mask and album screens.
 */
public class ThemedActivity extends g.h_2 {
}
