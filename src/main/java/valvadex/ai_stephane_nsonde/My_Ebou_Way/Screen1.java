/*
 * Defines the first screen of an App Inventor app as a Form subclass driven by the Kawa Scheme
 * runtime. run() declares the screen: it resets the form's environments and queues, then either
 * applies each property, handler and component at once in the REPL or records it in the list
 * fields. $define() calls run(), registers the queued events, forces the queued screen-property
 * promise, creates each component in its container, binds it to its field and symbol, runs its
 * property thunk and finally calls callInitialize on it. Events come back through dispatchEvent
 * and dispatchGenericEvent, which find handlers in the form environment by name and send failures
 * to processException. The Horloge1 timer handler polls the network component and enables both
 * navigation buttons only when it reports a connection; each button opens Screen_geoloc with its
 * own start value.
 */
package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import android.graphics.Color;
import android.os.Bundle;

import com.KIO4_TransportNet.KIO4_TransportNet;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.Net.Net;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

/**
 * Implements Runnable so that $define can call run(), which wraps run(CallContext) with Kawa's
 * consumer and cleanup handling.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static reference to the live screen. run() sets it to null, and $define sets it to this once
     * run() has returned.
     */
    public static Screen1 Screen1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field is set to null in run() and later assigned by $define through SlotSet
     * using the component's symbol. Every field name must therefore match its queued symbol
     * exactly.
     */
    public VerticalArrangement Arrangement_vertical1;
    public Clock Horloge1;
    public Image Image1;
    public KIO4_TransportNet KIO4_TransportNet1;
    public Notifier Notificateur1;
    public Button btn_navigation_1;
    public Button btn_navigation_2;
    /**
     * Queue of (container type name init-thunk) lists built by addToComponents. Consing puts the
     * newest entry first, so $define reverses the list to create components in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs from addToEvents. $define registers them in the list's
     * own order, newest first, without reversing it.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or promises queued by addToFormDoAfterCreation. $define reverses the list and forces
     * each one before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects, event handlers and the screen itself. run() creates it
     * under the name Screen1, and it is null before that.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, which run() names Screen1-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * (variable thunk) pairs. $define calls each thunk once and stores the result in the global
     * variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Label lab_warning;
    public Label label_vide;
    public Net network;
    /**
     * Each ModuleMethod below is bound to one selector of Screen1$frame, so the Scheme runtime can
     * call these Java methods as procedures or store them as handlers.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod btn_navigation_1$Click;
    public final ModuleMethod btn_navigation_2$Click;
    public final ModuleMethod Horloge1$Timer;
    /**
     * These static thunks are reassigned by every constructor call, so they point into the frame
     * of the most recently built Screen1.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod screenPropsThunk = null;
    static ModuleMethod image1ThunkRepl = null;
    static ModuleMethod image1Thunk = null;
    static ModuleMethod arrangementThunkRepl = null;
    static ModuleMethod arrangementThunk = null;
    static ModuleMethod btn1ThunkRepl = null;
    static ModuleMethod btn1Thunk = null;
    static ModuleMethod btn2ThunkRepl = null;
    static ModuleMethod btn2Thunk = null;
    static ModuleMethod labWarningThunkRepl = null;
    static ModuleMethod labWarningThunk = null;
    static ModuleMethod horlogeThunkRepl = null;
    static ModuleMethod horlogeThunk = null;
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Each component type has two equal class-name strings, one for the REPL branch of run() and
     * one for the queued branch.
     */
    static final FString NET_TYPE;
    static final FString NET_TYPE_REPL;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol SYM_NOTIFICATEUR1;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString TRANSPORT_NET_TYPE;
    static final SimpleSymbol SYM_KIO4_TRANSPORT_NET1;
    static final FString TRANSPORT_NET_TYPE_REPL;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_HORLOGE1_TIMER;
    static final SimpleSymbol SYM_ENABLED;
    static final IntNum COLOR_RED;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final PairWithPosition TIMER_COMPARE_ARG_TYPES;
    static final SimpleSymbol SYM_IS_CONNECTED;
    static final SimpleSymbol SYM_NETWORK;
    static final FString CLOCK_TYPE;
    static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
    static final FString CLOCK_TYPE_REPL;
    static final FString LAB_WARNING_TYPE;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_LAB_WARNING;
    static final FString LAB_WARNING_TYPE_REPL;
    static final SimpleSymbol SYM_BTN_NAVIGATION_2_CLICK;
    static final SimpleSymbol SYM_TEXT_TYPE;
    static final PairWithPosition BTN_NAVIGATION_2_OPEN_ARG_TYPES;
    static final FString BTN_NAVIGATION_2_TYPE;
    static final IntNum BTN_NAVIGATION_2_WIDTH;
    static final IntNum BTN_NAVIGATION_2_COLOR;
    static final SimpleSymbol SYM_BTN_NAVIGATION_2;
    static final FString BTN_NAVIGATION_2_TYPE_REPL;
    static final FString LABEL_VIDE_TYPE;
    static final SimpleSymbol SYM_LABEL_VIDE;
    static final FString LABEL_VIDE_TYPE_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BTN_NAVIGATION_1_CLICK;
    static final PairWithPosition BTN_NAVIGATION_1_OPEN_ARG_TYPES;
    static final FString BTN_NAVIGATION_1_TYPE;
    static final IntNum BTN_NAVIGATION_1_WIDTH;
    static final SimpleSymbol SYM_TEXT;
    static final IntNum INT_ONE;
    static final SimpleSymbol SYM_SHAPE;
    static final IntNum BTN_NAVIGATION_1_COLOR;
    static final SimpleSymbol SYM_BTN_NAVIGATION_1;
    static final FString BTN_NAVIGATION_1_TYPE_REPL;
    static final FString ARRANGEMENT_TYPE;
    static final IntNum ARRANGEMENT_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final IntNum INT_TWO;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final IntNum INT_THREE;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_ARRANGEMENT_VERTICAL1;
    static final FString ARRANGEMENT_TYPE_REPL;
    static final FString IMAGE_TYPE;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_PICTURE;
    static final SimpleSymbol SYM_NUMBER_TYPE;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_IMAGE1;
    static final FString IMAGE_TYPE_REPL;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
    static final SimpleSymbol SYM_TIMER_ENABLED;
    static final SimpleSymbol SYM_HORLOGE1;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_ICON;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_BOOLEAN_TYPE;
    static final SimpleSymbol SYM_ACTION_BAR;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN1;

    static {
        // Builds the symbols, type-name strings and numeric constants once per class load. Any
        // failure is rethrown unchanged through rethrow, so it escapes the class initialiser
        // instead of being swallowed.
        try {
            // Each symbol is passed through readResolve, and the returned symbol is the one kept,
            // so lookups by name meet the same symbol object that run() and $define use.
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            NET_TYPE = new FString("com.sunny.Net.Net");
            NET_TYPE_REPL = new FString("com.sunny.Net.Net");
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            SYM_NOTIFICATEUR1 = (SimpleSymbol) new SimpleSymbol("Notificateur1").readResolve();
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            TRANSPORT_NET_TYPE = new FString("com.KIO4_TransportNet.KIO4_TransportNet");
            SYM_KIO4_TRANSPORT_NET1 = (SimpleSymbol) new SimpleSymbol("KIO4_TransportNet1").readResolve();
            TRANSPORT_NET_TYPE_REPL = new FString("com.KIO4_TransportNet.KIO4_TransportNet");
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_HORLOGE1_TIMER = (SimpleSymbol) new SimpleSymbol("Horloge1$Timer").readResolve();
            SYM_ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            // The Android color int is wrapped as an IntNum so that setAndCoerceProperty can
            // coerce it to the number type.
            COLOR_RED = IntNum.make(Color.RED);
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            // Argument-type list (any any) for the two operands of the timer's = test. The path
            // and position arguments only record a source location for the pairs.
            TIMER_COMPARE_ARG_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    405647),
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    405642);
            SYM_IS_CONNECTED = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            SYM_NETWORK = (SimpleSymbol) new SimpleSymbol("network").readResolve();
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            LAB_WARNING_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_LAB_WARNING = (SimpleSymbol) new SimpleSymbol("lab_warning").readResolve();
            LAB_WARNING_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_BTN_NAVIGATION_2_CLICK = (SimpleSymbol) new SimpleSymbol("btn_navigation_2$Click").readResolve();
            SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Argument-type list (text any) for open another screen with start value: the screen
            // name is text and the start value may be anything.
            BTN_NAVIGATION_2_OPEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    323694),
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    323688);
            BTN_NAVIGATION_2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BTN_NAVIGATION_2_WIDTH = IntNum.make(-1095);
            // Two words, low word first: the ARGB color, then zero, so the IntNum is positive.
            // IntNum.make(-3671609) would give a negative number with the same low 32 bits.
            BTN_NAVIGATION_2_COLOR = IntNum.make(new int[] {-3671609, 0});
            SYM_BTN_NAVIGATION_2 = (SimpleSymbol) new SimpleSymbol("btn_navigation_2").readResolve();
            BTN_NAVIGATION_2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL_VIDE_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL_VIDE = (SimpleSymbol) new SimpleSymbol("label_vide").readResolve();
            LABEL_VIDE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BTN_NAVIGATION_1_CLICK = (SimpleSymbol) new SimpleSymbol("btn_navigation_1$Click").readResolve();
            BTN_NAVIGATION_1_OPEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    241774),
                    "/tmp/1725568255236_8546821202171324416-0/youngandroidproject/../src/valvadex/ai_sample_user/My_Ebou_Way/Screen1.yail",
                    241768);
            BTN_NAVIGATION_1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BTN_NAVIGATION_1_WIDTH = IntNum.make(-1095);
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            INT_ONE = IntNum.make(1);
            SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            BTN_NAVIGATION_1_COLOR = IntNum.make(new int[] {-3671609, 0});
            SYM_BTN_NAVIGATION_1 = (SimpleSymbol) new SimpleSymbol("btn_navigation_1").readResolve();
            BTN_NAVIGATION_1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            ARRANGEMENT_BACKGROUND_COLOR = IntNum.make(16777215);
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            INT_TWO = IntNum.make(2);
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            INT_THREE = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_ARRANGEMENT_VERTICAL1 = (SimpleSymbol) new SimpleSymbol("Arrangement_vertical1").readResolve();
            ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            FILL_PARENT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            SYM_HORLOGE1 = (SimpleSymbol) new SimpleSymbol("Horloge1").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers the module, then builds one frame and points it back at this instance before
     * creating the ModuleMethods. Each ModuleMethod is bound to the frame under a selector, and
     * those numbers must match the switch cases in Screen1$frame or calls reach the wrong method.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.owner = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // Unnamed thunk that returns null. $define stores its result as the global variable
        // *the-null-value*.
        nullThunk = new ModuleMethod(frame, 18, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime14884313967061630036.scm:634");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        screenPropsThunk = new ModuleMethod(frame, 20, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 21, SYM_SCREEN1_INITIALIZE, 0);
        image1ThunkRepl = new ModuleMethod(frame, 22, null, 0);
        image1Thunk = new ModuleMethod(frame, 23, null, 0);
        arrangementThunkRepl = new ModuleMethod(frame, 24, null, 0);
        arrangementThunk = new ModuleMethod(frame, 25, null, 0);
        btn1ThunkRepl = new ModuleMethod(frame, 26, null, 0);
        btn1Thunk = new ModuleMethod(frame, 27, null, 0);
        btn_navigation_1$Click = new ModuleMethod(frame, 28, SYM_BTN_NAVIGATION_1_CLICK, 0);
        btn2ThunkRepl = new ModuleMethod(frame, 29, null, 0);
        btn2Thunk = new ModuleMethod(frame, 30, null, 0);
        btn_navigation_2$Click = new ModuleMethod(frame, 31, SYM_BTN_NAVIGATION_2_CLICK, 0);
        labWarningThunkRepl = new ModuleMethod(frame, 32, null, 0);
        labWarningThunk = new ModuleMethod(frame, 33, null, 0);
        horlogeThunkRepl = new ModuleMethod(frame, 34, null, 0);
        horlogeThunk = new ModuleMethod(frame, 35, null, 0);
        Horloge1$Timer = new ModuleMethod(frame, 36, SYM_HORLOGE1_TIMER, 0);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is switched on before the inherited onCreate runs, so it is already set
        // during the rest of the Form's creation.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Receives the messages built by the environment setters and the error paths. Its body is
     * empty, so those messages go nowhere, although callers still format them.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Returns the runtime class's simple name, for example Button for a Button component.
     * dispatchGenericEvent uses it to build handler names, and a null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Body of nullThunk. Its null becomes the value bound to *the-null-value* in the global
     * variable environment.
     */
    static Object nullThunkBody() {
        return null;
    }

    /**
     * Swaps the current consumer for VoidConsumer while run(CallContext) executes, so values it
     * writes are discarded. It then hands any failure and the saved consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run($ctx);
            failure = null;
        } catch (Throwable ex) {
            failure = ex;
        }
        ModuleBody.runCleanup($ctx, failure, $result);
    }

    // In the REPL properties and components are applied at once; otherwise they are queued for $define.
    public final void run(CallContext $ctx) throws Throwable {
        // When called from run(), this is the VoidConsumer installed there, so the values written
        // below in the REPL branch are dropped.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol, Screen1. The global one appends
        // -global-vars, giving Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        this.global$Mnvar$Mnenvironment = Environment.make(
                strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
        // Cleared here and set again only by $define after run() returns, so it is null while the
        // screen is being declared.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN1;
        // The queues are reset here, so a repeated run() starts from empty lists instead of adding
        // to old entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every REPL test compares with the FALSE instance, so any other value, including null,
        // selects the REPL branch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "Ebou-Way", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "logo_application_v2.jpg", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
            // Only the Title call's result is written to $result, because it is the last property
            // set.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT_TYPE), $result);
        } else {
            // Outside the REPL, the screen properties are wrapped in a Promise of
            // screenPropsThunk. $define forces that Promise before any component is created.
            addToFormDoAfterCreation(new Promise(screenPropsThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
        } else {
            // The Initialize handler is bound under Screen1$Initialize, the component and event
            // names joined by $, which is the name dispatchEvent later looks up through
            // lookupHandler.
            addToFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
        }
        // The field is cleared before its entry is queued. $define assigns the created Image to it
        // later.
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is added at once with its REPL thunk, and the result is
            // written to $result.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_REPL, SYM_IMAGE1, image1ThunkRepl), $result);
        } else {
            addToComponents(SYM_SCREEN1, IMAGE_TYPE, SYM_IMAGE1, image1Thunk);
        }
        this.Arrangement_vertical1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ARRANGEMENT_TYPE_REPL, SYM_ARRANGEMENT_VERTICAL1, arrangementThunkRepl), $result);
        } else {
            addToComponents(SYM_SCREEN1, ARRANGEMENT_TYPE, SYM_ARRANGEMENT_VERTICAL1, arrangementThunk);
        }
        this.btn_navigation_1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // btn_navigation_1, label_vide and btn_navigation_2 name Arrangement_vertical1 as
            // their container. The arrangement must therefore be queued before them, because
            // $define creates components in queue order and looks up each container in the form
            // environment.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_VERTICAL1, BTN_NAVIGATION_1_TYPE_REPL, SYM_BTN_NAVIGATION_1, btn1ThunkRepl), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT_VERTICAL1, BTN_NAVIGATION_1_TYPE, SYM_BTN_NAVIGATION_1, btn1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_NAVIGATION_1_CLICK, this.btn_navigation_1$Click);
        } else {
            addToFormEnvironment(SYM_BTN_NAVIGATION_1_CLICK, this.btn_navigation_1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_navigation_1", "Click");
        } else {
            addToEvents(SYM_BTN_NAVIGATION_1, SYM_CLICK);
        }
        this.label_vide = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // label_vide passes FALSE instead of a thunk, so $define skips its property step and
            // it keeps its default properties.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_VERTICAL1, LABEL_VIDE_TYPE_REPL, SYM_LABEL_VIDE, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT_VERTICAL1, LABEL_VIDE_TYPE, SYM_LABEL_VIDE, Boolean.FALSE);
        }
        this.btn_navigation_2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_VERTICAL1, BTN_NAVIGATION_2_TYPE_REPL, SYM_BTN_NAVIGATION_2, btn2ThunkRepl), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT_VERTICAL1, BTN_NAVIGATION_2_TYPE, SYM_BTN_NAVIGATION_2, btn2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BTN_NAVIGATION_2_CLICK, this.btn_navigation_2$Click);
        } else {
            addToFormEnvironment(SYM_BTN_NAVIGATION_2_CLICK, this.btn_navigation_2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btn_navigation_2", "Click");
        } else {
            addToEvents(SYM_BTN_NAVIGATION_2, SYM_CLICK);
        }
        this.lab_warning = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LAB_WARNING_TYPE_REPL, SYM_LAB_WARNING, labWarningThunkRepl), $result);
        } else {
            addToComponents(SYM_SCREEN1, LAB_WARNING_TYPE, SYM_LAB_WARNING, labWarningThunk);
        }
        this.Horloge1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLOCK_TYPE_REPL, SYM_HORLOGE1, horlogeThunkRepl), $result);
        } else {
            addToComponents(SYM_SCREEN1, CLOCK_TYPE, SYM_HORLOGE1, horlogeThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_HORLOGE1_TIMER, this.Horloge1$Timer);
        } else {
            addToFormEnvironment(SYM_HORLOGE1_TIMER, this.Horloge1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horloge1", "Timer");
        } else {
            addToEvents(SYM_HORLOGE1, SYM_TIMER);
        }
        this.KIO4_TransportNet1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // KIO4_TransportNet1, Notificateur1 and network also pass FALSE, so none of them gets
            // a property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TRANSPORT_NET_TYPE_REPL, SYM_KIO4_TRANSPORT_NET1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TRANSPORT_NET_TYPE, SYM_KIO4_TRANSPORT_NET1, Boolean.FALSE);
        }
        this.Notificateur1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NOTIFIER_TYPE_REPL, SYM_NOTIFICATEUR1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, NOTIFIER_TYPE, SYM_NOTIFICATEUR1, Boolean.FALSE);
        }
        this.network = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NET_TYPE_REPL, SYM_NETWORK, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, NET_TYPE, SYM_NETWORK, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    /**
     * Thunk behind the Promise queued in run(). It sets the same seven screen properties as
     * run()'s REPL branch, so a change must be made in both places, and it returns the result of
     * setting Title.
     */
    static Object screenProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "Ebou-Way", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "logo_application_v2.jpg", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", SYM_TEXT_TYPE);
    }

    /**
     * Handler for the screen's Initialize event. The clock is created with its timer disabled by
     * horlogeInit, and this handler turns it on, so Horloge1$Timer can only fire after the screen
     * has initialised.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    }

    /**
     * Each Repl variant below has the same body as its plain twin. run() passes the Repl one in
     * the REPL and the plain one otherwise, so any change must be made to both.
     */
    static Object image1InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "ImageapplicationGPS_v4.jpg", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object image1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_PICTURE, "ImageapplicationGPS_v4.jpg", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object arrangementInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_ALIGN_HORIZONTAL, INT_THREE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_ALIGN_VERTICAL, INT_TWO, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object arrangementInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_ALIGN_HORIZONTAL, INT_THREE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_ALIGN_VERTICAL, INT_TWO, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_VERTICAL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object btn1InitRepl() throws Throwable {
        // The background color is the two-word IntNum built in the static block, so it reaches the
        // runtime as a positive number.
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_BACKGROUND_COLOR, BTN_NAVIGATION_1_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_SHAPE, INT_ONE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_TEXT, "Itinéraire depuis ma position", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_WIDTH, BTN_NAVIGATION_1_WIDTH, SYM_NUMBER_TYPE);
    }

    static Object btn1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_BACKGROUND_COLOR, BTN_NAVIGATION_1_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_SHAPE, INT_ONE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_TEXT, "Itinéraire depuis ma position", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_WIDTH, BTN_NAVIGATION_1_WIDTH, SYM_NUMBER_TYPE);
    }

    public Object btn_navigation_1$Click() throws Throwable {
        runtime.setThisForm();
        // Opens Screen_geoloc with start value TRUE. btn_navigation_2$Click is identical except
        // that it passes FALSE, so the start value is the only thing that differs between the two
        // buttons.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Screen_geoloc", Boolean.TRUE), BTN_NAVIGATION_1_OPEN_ARG_TYPES, "open another screen with start value");
    }

    static Object btn2InitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_BACKGROUND_COLOR, BTN_NAVIGATION_2_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_SHAPE, INT_ONE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_TEXT, "Itinéraire entre 2 bâtiments", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_WIDTH, BTN_NAVIGATION_2_WIDTH, SYM_NUMBER_TYPE);
    }

    static Object btn2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_BACKGROUND_COLOR, BTN_NAVIGATION_2_COLOR, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_SHAPE, INT_ONE, SYM_NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_TEXT, "Itinéraire entre 2 bâtiments", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_WIDTH, BTN_NAVIGATION_2_WIDTH, SYM_NUMBER_TYPE);
    }

    public Object btn_navigation_2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Screen_geoloc", Boolean.FALSE), BTN_NAVIGATION_2_OPEN_ARG_TYPES, "open another screen with start value");
    }

    static Object labWarningInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_TEXT_ALIGNMENT, INT_ONE, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object labWarningInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_TEXT_ALIGNMENT, INT_ONE, SYM_NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_WIDTH, FILL_PARENT, SYM_NUMBER_TYPE);
    }

    static Object horlogeInitRepl() throws Throwable {
        // The clock starts with TimerEnabled false; Screen1$Initialize is the only code shown that
        // sets it to true.
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    }

    static Object horlogeInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    }

    // Shows a warning and disables both navigation buttons while there is no network connection.
    public Object Horloge1$Timer() throws Throwable {
        runtime.setThisForm();
        Boolean enabled;
        // IsConnected is called with no arguments, and its result is compared with FALSE by the
        // runtime's = primitive. The warning branch runs only when that comparison returns
        // something other than FALSE.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.callComponentMethod(SYM_NETWORK, SYM_IS_CONNECTED, LList.Empty, LList.Empty), Boolean.FALSE),
                TIMER_COMPARE_ARG_TYPES, "=") != Boolean.FALSE) {
            // The warning text and red color are set only in this branch. The else branch clears
            // the text but never resets TextColor, so the label stays red after the first warning.
            runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_TEXT,
                    "Activez vos données mobiles ou connecter vous à un réseau wifi", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_TEXT_COLOR, COLOR_RED, SYM_NUMBER_TYPE);
            enabled = Boolean.FALSE;
        } else {
            runtime.setAndCoerceProperty$Ex(SYM_LAB_WARNING, SYM_TEXT, "", SYM_TEXT_TYPE);
            enabled = Boolean.TRUE;
        }
        // Both buttons share one flag, so they are always enabled or disabled together on each
        // tick.
        runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_1, SYM_ENABLED, enabled, SYM_BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BTN_NAVIGATION_2, SYM_ENABLED, enabled, SYM_BOOLEAN_TYPE);
    }

    /**
     * Replaces any earlier value bound to the same symbol. It throws NullPointerException if run()
     * has not yet created the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment is still null or the name is unbound. For example,
     * looking up Image1 before $define has bound it gives the default, which is FALSE in the
     * one-argument form.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        return environment != null && environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a null environment, so calling it
     * before run() throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment, but for the global variable environment, which is also null
     * until run() creates it.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Conses a (component . event) pair onto the front, so the list ends up newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Stores a four-element list that $define reads back with car (container), cadr (type), caddr
     * (name) and cadddr (init thunk). The element order here must match those accessors.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Stores a (var thunk) list. $define reverses the queue and calls each thunk once to get the
     * variable's value.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Adds the thunk to the front of the list, so it is newest first. $define reverses the list so
     * thunks are forced in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is sent as null, not as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Fetches the message by calling getMessage on the exception through Kawa's named-part lookup,
     * so any exception type works. It then shows a runtime error alert whose type is the
     * YailRuntimeError's error type, or Runtime Error for any other exception. Anything thrown
     * while doing this is rethrown unchanged.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler only if the form-environment entry named after the registered component is
     * the very object that raised the event. When the name is no longer bound, the event is
     * unregistered so it is not delegated here again, and the result is false. Returns true when
     * the handler finishes, or when it throws StopBlocksExecution and throw_name returns anything
     * but FALSE. Permission failures and other errors are reported and leave the result false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        try {
            // string->symbol yields the same symbol that $define bound the component under, so the
            // isBound test can find it.
            SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            if (isBoundInFormEnvironment(registeredSymbol)) {
                // The comparison is by identity, so a different object bound under the same name
                // gets no handler and the result stays false.
                if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The handler is applied to the event arguments, converted to a Scheme
                        // list starting from index 0 of args.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // Only a permission failure raised while handling the screen's own
                        // PermissionNeeded event is shown as an error. Any other permission
                        // failure goes to PermissionDenied along with the permission that was
                        // needed.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks for a handler named any$, then the component's simple class name, then $ and the
     * event; a Button's Click, for example, gives any$Button$Click. If one is bound, it is applied
     * to the component, notAlreadyHandled as a Boolean and the event arguments.
     * StopBlocksExecution is swallowed, other failures are handled as in dispatchEvent, and
     * nothing is returned.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(
                strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // FALSE is the not-found value of the one-argument lookup, so an unbound name skips
        // dispatch entirely.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution exception) {
                // the blocks asked to stop; nothing more to do
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name from the string forms of both names and looks it up, returning
     * FALSE when no handler is bound. Null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Sets Scheme as the default language and calls run() to fill the queues, then binds the
     * screen and processes the queues in a fixed order. That order is events, after-creation
     * thunks, component creation, global variables, component property thunks and finally
     * callInitialize. Property thunks address components by name, so they can run only after
     * creation has bound every component.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Binding the screen under Screen1 lets components whose container is Screen1 find it
            // in the creation loop below.
            addToFormEnvironment(SYM_SCREEN1, this);
            // Registers each queued (component . event) pair with the EventDispatcher, newest
            // first. A tail that is not a Pair throws WrongType.
            Object rest = events$Mnto$Mnregister;
            while (rest != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                String eventNameText = eventName == null ? null : eventName.toString();
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
                rest = pair.getCdr();
            }
            try {
                // Reversed once and reused by all three component loops, so creation, property
                // setting and Initialize follow declaration order. That order is Image1,
                // Arrangement_vertical1, its three children, lab_warning, Horloge1,
                // KIO4_TransportNet1, Notificateur1 and network.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // *the-null-value* is queued after run() has finished, so it comes after every
                // global queued there.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
                rest = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // misc.force evaluates the Promise queued by run(), applying the screen
                    // properties before any component exists.
                    misc.force(pair.getCar());
                    rest = pair.getCdr();
                }
                // create every component inside its container and bind it to its field and name
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. Screen1 was bound above, and
                    // Arrangement_vertical1 is bound by an earlier pass of this loop, before its
                    // children are reached. An unbound container comes back as FALSE and is passed
                    // to the constructor as is.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs an object of the class named by the type string, with
                    // the container as its argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Sets the public field whose name is the component symbol, so every queued
                    // name needs a matching field on Screen1.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    rest = pair.getCdr();
                }
                rest = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called here, once, so every global's value is computed during
                    // start-up.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component with no property thunk and is skipped. For the
                    // others, the thunk applies the properties set in run().
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and calls callInitialize on it,
                    // after every component has had its properties applied.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, Horloge1 and $Timer give
     * Horloge1$Timer. It collects the name strings in reverse, reverses the list in place and
     * applies string-append to the result. An element that is not a Symbol throws WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object result = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * One-argument lookup used by dispatchEvent, dispatchGenericEvent, lookupHandler and $define,
     * where FALSE means not found.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The generic cast to T means no
     * throws clause is required, and the RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
