/*
 * Adds view binding and main-thread dispatch to MainActivity2. onCreate swaps in this activity's
 * own notifier while init_ registers the activity as a listener, runs the parent onCreate,
 * restores the previous notifier, and then sets the main layout. Every setContentView overload
 * fires that notifier, so onViewChanged looks up four views and calls initView each time content
 * is set. The nested builder starts this activity from a context, a platform fragment or a support
 * fragment. Each of the three popup overrides queues the parent implementation to run later on the
 * main thread.
 */
package lib.wordbit;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

import lib.wordbit.search.ScrimInsetsFrameLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of MainActivity2 that binds its views once the content view is set and runs three popup
 * methods through UiThreadExecutor.
 */
public final class MainActivity2_
  extends MainActivity2
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Maps a class to one object of that class; putBean replaces any earlier entry for the same
   * class.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<>();

  @SuppressWarnings({
    "all",
    "deprecation"
  })
  private void init_(Bundle bundle) {
    // Registers with whichever notifier is current, so this must run while onViewChangedNotifier_
    // is swapped in, or onViewChanged would never fire for this activity.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static ActivityIntentBuilder intent(Context context) {
    return new ActivityIntentBuilder(context);
  }

  /**
   * The Intent Builder for the {@link MainActivity2} activity and component
   * fragments.
   */
  public static class ActivityIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<ActivityIntentBuilder>
  {

    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public ActivityIntentBuilder(Context context) {
      super(context, MainActivity2_.class);
    }

    public ActivityIntentBuilder(Fragment fragment) {
      // Uses the fragment's activity as the context, so the fragment has to be attached when the
      // builder is made.
      super(fragment.getActivity(), MainActivity2_.class);
      this.fragment = fragment;
    }

    public ActivityIntentBuilder(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), MainActivity2_.class);
      supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from a support fragment first, then a platform fragment, then an Activity context;
      // any other context falls back to a plain startActivity, which returns no result and drops
      // the request code.
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

  }

  @SuppressWarnings("unchecked")
  public<T >T getBean(Class<T> typeClass) {
    // Returns null when no bean was stored for the class; the unchecked cast trusts that putBean
    // stored the matching type.
    return ((T) beans_.get(typeClass));
  }

  @SuppressWarnings("unchecked")
  @Override
  public<T extends View >T internalFindViewById(int id) {
    // The caller's target type drives the unchecked cast, so a wrong type fails with
    // ClassCastException at the assignment.
    return ((T) findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    // The view fields are still null while the parent onCreate runs, since binding only happens in
    // onViewChanged.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after the parent onCreate is what binds the views and runs initView at
    // the end of creation.
    setContentView(R.layout.activity_main);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup yields null if the id is not in the current layout, and a cast fails if the view
    // is of another type.
    bg_main = ((LinearLayout) hasViews.internalFindViewById(R.id.bg_main));
    layout_drawer_layout = ((DrawerLayout) hasViews.internalFindViewById(R.id.layout_drawer_layout));
    drawer_inset = ((ScrimInsetsFrameLayout) hasViews.internalFindViewById(R.id.drawer_inset));
    ad_layout = ((RelativeLayout) hasViews.internalFindViewById(R.id.ad_layout));
    // Runs after all four fields are assigned, so initView can use them.
    initView();
  }

  public<T > void putBean(Class<T> typeClass, T bean) {
    beans_.put(typeClass, bean);
  }

  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    // Notifying after the parent call ensures the new views exist when onViewChanged searches for
    // them.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams lp) {
    super.setContentView(view, lp);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void showCautionOffNotificationPopup$LibWordBit_productRelease() {
    // The super call is handed to UiThreadExecutor with an empty id and zero delay rather than being
    // called directly.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        MainActivity2_
            .super
            .showCautionOffNotificationPopup$LibWordBit_productRelease();
      }
    }, 0);
  }

  @RequiresApi(23)
  @Override
  public void showUseLockScreenPopupOverQ$LibWordBit_productRelease() {
    // The @RequiresApi(23) mark limits callers to API 23 and up; the work itself is queued on the
    // main thread like the other popups.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        MainActivity2_
            .super
            .showUseLockScreenPopupOverQ$LibWordBit_productRelease();
      }
    }, 0);
  }

  @Override
  public void showUseLockScreenPopupUnderP$LibWordBit_productRelease() {
    // Posted rather than run directly, so this method returns before the popup code runs, even
    // when called on the main thread.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        MainActivity2_
            .super
            .showUseLockScreenPopupUnderP$LibWordBit_productRelease();
      }
    }, 0);
  }

  public static ActivityIntentBuilder intent(Fragment fragment) {
    return new ActivityIntentBuilder(fragment);
  }

  public static ActivityIntentBuilder intent(androidx.fragment.app.Fragment supportFragment) {
    return new ActivityIntentBuilder(supportFragment);
  }

}
