package lib.wordbit.editedlist;

/**
 * The content popup as opened from the favourites list.
 */
public class ReviewPopupActivity extends ContentPopupActivity {
}
