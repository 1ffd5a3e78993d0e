/*
 * Connects the settings screen layout to typed references, so callers reach its views through
 * fields instead of repeated ID lookups. The inflate overloads create the view tree and hand it to
 * bind. bind looks up each required child by resource ID in a fixed order, and wraps every
 * included item row in its own child binding. It either returns a fully populated instance or
 * throws NullPointerException naming the first ID it could not find. Views stay owned by their
 * view tree; the binding only keeps references to them, so it should be dropped when the tree is
 * discarded.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned once in the private constructor, so an instance never changes after bind creates
 * it.
 */
public final class ActivitySetting2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object here as it passes
   * for bg.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a child: bind casts rootView for this field
   * instead of looking up an ID, so bg and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerGeneral;

  @NonNull
  public final TextView headerOthers;

  @NonNull
  public final TextView headerPronunciation;

  @NonNull
  public final TextView headerSelectMode;

  @NonNull
  public final TextView headerSupport;

  /**
   * Fields typed ItemSettingBinding hold child bindings, not raw views; bind builds each with
   * ItemSettingBinding.bind on the view found under the matching item_ ID, so a row's inner views
   * are reached as itemX.someField.
   */
  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemAutoTts;

  @NonNull
  public final ItemSettingBinding itemButtonSwap;

  @NonNull
  public final ItemSettingBinding itemCautionBattery;

  @NonNull
  public final ItemSettingBinding itemChoiceVoice;

  @NonNull
  public final ItemSettingBinding itemContentClick;

  @NonNull
  public final ItemSettingBinding itemDeleteHistory;

  @NonNull
  public final ItemSettingBinding itemFavorite;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemFontPhrase;

  @NonNull
  public final ItemSettingBinding itemFontVocb;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ItemSettingBinding itemGoogleBackup;

  @NonNull
  public final ItemSettingBinding itemInstallTts;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOkButtonNext;

  @NonNull
  public final ItemSettingBinding itemOtherLanguages;

  @NonNull
  public final ItemSettingBinding itemPincodeSetting;

  /**
   * The only item using LayoutSettingStudyModeBinding, so this row has a different inner structure
   * from the other rows; bind calls LayoutSettingStudyModeBinding.bind for it instead of
   * ItemSettingBinding.bind.
   */
  @NonNull
  public final LayoutSettingStudyModeBinding itemSelectMode;

  @NonNull
  public final ItemSettingBinding itemShare;

  @NonNull
  public final ItemSettingBinding itemShortcut;

  @NonNull
  public final ItemSettingBinding itemSortWords;

  @NonNull
  public final ItemSettingBinding itemStressMarkNSyllable;

  @NonNull
  public final ItemSettingBinding itemTheme;

  @NonNull
  public final ItemSettingBinding itemTtsSetting;

  /**
   * This field and itemTtsWeb are wrapped with ItemSettingRadioBinding rather than
   * ItemSettingBinding, so their inner fields follow that binding's layout.
   */
  @NonNull
  public final ItemSettingRadioBinding itemTtsSystem;

  @NonNull
  public final ItemSettingRadioBinding itemTtsWeb;

  @NonNull
  public final ItemSettingBinding itemTutorial;

  @NonNull
  public final ItemSettingBinding itemUseMarks;

  @NonNull
  public final ItemSettingBinding itemWrongAnswers;

  /**
   * Looked up last in bind, so a screen missing only this view still runs every item lookup and
   * child bind before failing.
   */
  @NonNull
  public final ScrollView scroll;

  private ActivitySetting2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonClose, @NonNull TextView headerAppInfo, @NonNull TextView headerGeneral,
      @NonNull TextView headerOthers, @NonNull TextView headerPronunciation,
      @NonNull TextView headerSelectMode, @NonNull TextView headerSupport,
      @NonNull ItemSettingBinding itemAppInfo, @NonNull ItemSettingBinding itemAutoTts,
      @NonNull ItemSettingBinding itemButtonSwap, @NonNull ItemSettingBinding itemCautionBattery,
      @NonNull ItemSettingBinding itemChoiceVoice, @NonNull ItemSettingBinding itemContentClick,
      @NonNull ItemSettingBinding itemDeleteHistory, @NonNull ItemSettingBinding itemFavorite,
      @NonNull ItemSettingBinding itemFeedback, @NonNull ItemSettingBinding itemFontPhrase,
      @NonNull ItemSettingBinding itemFontVocb, @NonNull ItemSettingBinding itemGoPlaystore,
      @NonNull ItemSettingBinding itemGoogleBackup, @NonNull ItemSettingBinding itemInstallTts,
      @NonNull ItemSettingBinding itemOffApp, @NonNull ItemSettingBinding itemOffForAlarm,
      @NonNull ItemSettingBinding itemOkButtonNext, @NonNull ItemSettingBinding itemOtherLanguages,
      @NonNull ItemSettingBinding itemPincodeSetting,
      @NonNull LayoutSettingStudyModeBinding itemSelectMode, @NonNull ItemSettingBinding itemShare,
      @NonNull ItemSettingBinding itemShortcut, @NonNull ItemSettingBinding itemSortWords,
      @NonNull ItemSettingBinding itemStressMarkNSyllable, @NonNull ItemSettingBinding itemTheme,
      @NonNull ItemSettingBinding itemTtsSetting, @NonNull ItemSettingRadioBinding itemTtsSystem,
      @NonNull ItemSettingRadioBinding itemTtsWeb, @NonNull ItemSettingBinding itemTutorial,
      @NonNull ItemSettingBinding itemUseMarks, @NonNull ItemSettingBinding itemWrongAnswers,
      @NonNull ScrollView scroll) {
    // Plain reference copies with no validation of their own; all checks happen in bind
    // beforehand.
    this.rootView = rootView;
    this.bg = bg;
    this.buttonClose = buttonClose;
    this.headerAppInfo = headerAppInfo;
    this.headerGeneral = headerGeneral;
    this.headerOthers = headerOthers;
    this.headerPronunciation = headerPronunciation;
    this.headerSelectMode = headerSelectMode;
    this.headerSupport = headerSupport;
    this.itemAppInfo = itemAppInfo;
    this.itemAutoTts = itemAutoTts;
    this.itemButtonSwap = itemButtonSwap;
    this.itemCautionBattery = itemCautionBattery;
    this.itemChoiceVoice = itemChoiceVoice;
    this.itemContentClick = itemContentClick;
    this.itemDeleteHistory = itemDeleteHistory;
    this.itemFavorite = itemFavorite;
    this.itemFeedback = itemFeedback;
    this.itemFontPhrase = itemFontPhrase;
    this.itemFontVocb = itemFontVocb;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemGoogleBackup = itemGoogleBackup;
    this.itemInstallTts = itemInstallTts;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOkButtonNext = itemOkButtonNext;
    this.itemOtherLanguages = itemOtherLanguages;
    this.itemPincodeSetting = itemPincodeSetting;
    this.itemSelectMode = itemSelectMode;
    this.itemShare = itemShare;
    this.itemShortcut = itemShortcut;
    this.itemSortWords = itemSortWords;
    this.itemStressMarkNSyllable = itemStressMarkNSyllable;
    this.itemTheme = itemTheme;
    this.itemTtsSetting = itemTtsSetting;
    this.itemTtsSystem = itemTtsSystem;
    this.itemTtsWeb = itemTtsWeb;
    this.itemTutorial = itemTutorial;
    this.itemUseMarks = itemUseMarks;
    this.itemWrongAnswers = itemWrongAnswers;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout root when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
    // from, so the root's layout_ attributes from the XML are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a tree bound directly, so a layout lacking any
    // required ID fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other view type makes this cast throw
    // ClassCastException before any ID lookup happens.
    LinearLayout bg = (LinearLayout) rootView;

    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was missing.
    int id;
    // Labeled block used as an early exit. Any null lookup breaks to the code after the block, and
    // only a run in which every view is found reaches the return inside it. For example, if
    // header_general is absent, buttonClose and headerAppInfo are found, id is set to
    // R.id.header_general, and the break skips every later lookup.
    missingId: {
      id = R.id.button_close;
      // findViewById searches rootView and all its descendants depth-first, so an ID reused deeper
      // in the tree would return the first match found.
      Button buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.header_app_info;
      TextView headerAppInfo = rootView.findViewById(id);
      if (headerAppInfo == null) {
        break missingId;
      }

      id = R.id.header_general;
      TextView headerGeneral = rootView.findViewById(id);
      if (headerGeneral == null) {
        break missingId;
      }

      id = R.id.header_others;
      TextView headerOthers = rootView.findViewById(id);
      if (headerOthers == null) {
        break missingId;
      }

      id = R.id.header_pronunciation;
      TextView headerPronunciation = rootView.findViewById(id);
      if (headerPronunciation == null) {
        break missingId;
      }

      id = R.id.header_select_mode;
      TextView headerSelectMode = rootView.findViewById(id);
      if (headerSelectMode == null) {
        break missingId;
      }

      id = R.id.header_support;
      TextView headerSupport = rootView.findViewById(id);
      if (headerSupport == null) {
        break missingId;
      }

      id = R.id.item_app_info;
      // Item rows are looked up as plain View because only their child binding needs their
      // concrete type.
      View itemAppInfo = rootView.findViewById(id);
      if (itemAppInfo == null) {
        break missingId;
      }
      // The child bind runs its own required-view checks, so a row missing an inner view can throw
      // from here with that row's inner ID, not from this class's missingId path.
      ItemSettingBinding binding_itemAppInfo = ItemSettingBinding.bind(itemAppInfo);

      id = R.id.item_auto_tts;
      View itemAutoTts = rootView.findViewById(id);
      if (itemAutoTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemAutoTts = ItemSettingBinding.bind(itemAutoTts);

      id = R.id.item_button_swap;
      View itemButtonSwap = rootView.findViewById(id);
      if (itemButtonSwap == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemButtonSwap = ItemSettingBinding.bind(itemButtonSwap);

      id = R.id.item_caution_battery;
      View itemCautionBattery = rootView.findViewById(id);
      if (itemCautionBattery == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCautionBattery = ItemSettingBinding.bind(itemCautionBattery);

      id = R.id.item_choice_voice;
      View itemChoiceVoice = rootView.findViewById(id);
      if (itemChoiceVoice == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemChoiceVoice = ItemSettingBinding.bind(itemChoiceVoice);

      id = R.id.item_content_click;
      View itemContentClick = rootView.findViewById(id);
      if (itemContentClick == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemContentClick = ItemSettingBinding.bind(itemContentClick);

      id = R.id.item_delete_history;
      View itemDeleteHistory = rootView.findViewById(id);
      if (itemDeleteHistory == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemDeleteHistory = ItemSettingBinding.bind(itemDeleteHistory);

      id = R.id.item_favorite;
      View itemFavorite = rootView.findViewById(id);
      if (itemFavorite == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFavorite = ItemSettingBinding.bind(itemFavorite);

      id = R.id.item_feedback;
      View itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFeedback = ItemSettingBinding.bind(itemFeedback);

      id = R.id.item_font_phrase;
      View itemFontPhrase = rootView.findViewById(id);
      if (itemFontPhrase == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontPhrase = ItemSettingBinding.bind(itemFontPhrase);

      id = R.id.item_font_vocb;
      View itemFontVocb = rootView.findViewById(id);
      if (itemFontVocb == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontVocb = ItemSettingBinding.bind(itemFontVocb);

      id = R.id.item_go_playstore;
      View itemGoPlaystore = rootView.findViewById(id);
      if (itemGoPlaystore == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoPlaystore = ItemSettingBinding.bind(itemGoPlaystore);

      id = R.id.item_google_backup;
      View itemGoogleBackup = rootView.findViewById(id);
      if (itemGoogleBackup == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoogleBackup = ItemSettingBinding.bind(itemGoogleBackup);

      id = R.id.item_install_tts;
      View itemInstallTts = rootView.findViewById(id);
      if (itemInstallTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemInstallTts = ItemSettingBinding.bind(itemInstallTts);

      id = R.id.item_off_app;
      View itemOffApp = rootView.findViewById(id);
      if (itemOffApp == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffApp = ItemSettingBinding.bind(itemOffApp);

      id = R.id.item_off_for_alarm;
      View itemOffForAlarm = rootView.findViewById(id);
      if (itemOffForAlarm == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffForAlarm = ItemSettingBinding.bind(itemOffForAlarm);

      id = R.id.item_ok_button_next;
      View itemOkButtonNext = rootView.findViewById(id);
      if (itemOkButtonNext == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOkButtonNext = ItemSettingBinding.bind(itemOkButtonNext);

      id = R.id.item_other_languages;
      View itemOtherLanguages = rootView.findViewById(id);
      if (itemOtherLanguages == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOtherLanguages = ItemSettingBinding.bind(itemOtherLanguages);

      id = R.id.item_pincode_setting;
      View itemPincodeSetting = rootView.findViewById(id);
      if (itemPincodeSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemPincodeSetting = ItemSettingBinding.bind(itemPincodeSetting);

      id = R.id.item_select_mode;
      View itemSelectMode = rootView.findViewById(id);
      if (itemSelectMode == null) {
        break missingId;
      }
      // The select-mode row goes through its own binding class; a failure inside it surfaces from
      // LayoutSettingStudyModeBinding.bind, not from the message below.
      LayoutSettingStudyModeBinding binding_itemSelectMode = LayoutSettingStudyModeBinding.bind(itemSelectMode);

      id = R.id.item_share;
      View itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShare = ItemSettingBinding.bind(itemShare);

      id = R.id.item_shortcut;
      View itemShortcut = rootView.findViewById(id);
      if (itemShortcut == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShortcut = ItemSettingBinding.bind(itemShortcut);

      id = R.id.item_sort_words;
      View itemSortWords = rootView.findViewById(id);
      if (itemSortWords == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemSortWords = ItemSettingBinding.bind(itemSortWords);

      id = R.id.item_stress_mark_n_syllable;
      View itemStressMarkNSyllable = rootView.findViewById(id);
      if (itemStressMarkNSyllable == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemStressMarkNSyllable = ItemSettingBinding.bind(itemStressMarkNSyllable);

      id = R.id.item_theme;
      View itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTheme = ItemSettingBinding.bind(itemTheme);

      id = R.id.item_tts_setting;
      View itemTtsSetting = rootView.findViewById(id);
      if (itemTtsSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTtsSetting = ItemSettingBinding.bind(itemTtsSetting);

      id = R.id.item_tts_system;
      View itemTtsSystem = rootView.findViewById(id);
      if (itemTtsSystem == null) {
        break missingId;
      }
      // The system and web voice rows share ItemSettingRadioBinding, so both must contain the same
      // inner IDs that binding requires.
      ItemSettingRadioBinding binding_itemTtsSystem = ItemSettingRadioBinding.bind(itemTtsSystem);

      id = R.id.item_tts_web;
      View itemTtsWeb = rootView.findViewById(id);
      if (itemTtsWeb == null) {
        break missingId;
      }
      ItemSettingRadioBinding binding_itemTtsWeb = ItemSettingRadioBinding.bind(itemTtsWeb);

      id = R.id.item_tutorial;
      View itemTutorial = rootView.findViewById(id);
      if (itemTutorial == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTutorial = ItemSettingBinding.bind(itemTutorial);

      id = R.id.item_use_marks;
      View itemUseMarks = rootView.findViewById(id);
      if (itemUseMarks == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemUseMarks = ItemSettingBinding.bind(itemUseMarks);

      id = R.id.item_wrong_answers;
      View itemWrongAnswers = rootView.findViewById(id);
      if (itemWrongAnswers == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWrongAnswers = ItemSettingBinding.bind(itemWrongAnswers);

      id = R.id.scroll;
      // The final lookup; reaching the return below means all required views and child bindings
      // exist.
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the private root and once as bg, which is
      // why the two fields always hold the same object.
      return new ActivitySetting2Binding((LinearLayout) rootView, bg, buttonClose, headerAppInfo,
          headerGeneral, headerOthers, headerPronunciation, headerSelectMode, headerSupport,
          binding_itemAppInfo, binding_itemAutoTts, binding_itemButtonSwap,
          binding_itemCautionBattery, binding_itemChoiceVoice, binding_itemContentClick,
          binding_itemDeleteHistory, binding_itemFavorite, binding_itemFeedback,
          binding_itemFontPhrase, binding_itemFontVocb, binding_itemGoPlaystore,
          binding_itemGoogleBackup, binding_itemInstallTts, binding_itemOffApp,
          binding_itemOffForAlarm, binding_itemOkButtonNext, binding_itemOtherLanguages,
          binding_itemPincodeSetting, binding_itemSelectMode, binding_itemShare,
          binding_itemShortcut, binding_itemSortWords, binding_itemStressMarkNSyllable,
          binding_itemTheme, binding_itemTtsSetting, binding_itemTtsSystem, binding_itemTtsWeb,
          binding_itemTutorial, binding_itemUseMarks, binding_itemWrongAnswers, scroll);
    }
    // Only reached through a break, when id holds the first missing ID. getResourceName turns it
    // into its full resource name for the message; an ID unknown to these resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a partial binding, so callers never see null fields
    // and every caller relies on every view in this layout being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
