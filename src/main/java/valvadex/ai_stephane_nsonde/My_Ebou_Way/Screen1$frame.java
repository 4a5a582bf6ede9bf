/*
 * Turns calls on the ModuleMethod objects built in Screen1's constructor into direct Java calls on
 * the owning Screen1, choosing the target by each method's selector number. For each arity there
 * is a matchN that checks argument types and stores them in the CallContext, and an applyN that
 * casts the arguments and invokes the target. A matchN returns 0 only when the arguments fit, and
 * only then does it record proc and set pc to the argument count. A failed cast in applyN becomes
 * a WrongType naming the Scheme-level procedure and the argument position. Selectors not routed
 * here fall through to the inherited ModuleBody methods.
 */
package valvadex.ai_stephane_nsonde.My_Ebou_Way;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes ModuleMethod calls, by selector, to the methods of Screen1.
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that every selector acts on. It stays null until Screen1's constructor assigns
     * it right after creating the frame, so any call routed before that would fail with a
     * NullPointerException at this.owner.
     */
    Screen1 owner;

    /**
     * Handles one-argument calls. Selectors 2, 5 and 7 cast their argument before the call, while
     * 1, 3, 12, 13 and 14 pass the raw Object through. Targets that return void are reported as
     * Values.empty, and selector 7's boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        switch (method.selector) {
            case 1:
                // getSimpleName calls getClass on its argument, so a null value1 throws
                // NullPointerException here.
                return this.owner.getSimpleName(value1);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, value1);
                }
                // A null value1 casts to Bundle without error, so onCreate can receive a null
                // Bundle through this path.
                this.owner.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.owner.androidLogForm(value1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // With one argument, selector 5 uses the lookup overload whose default is FALSE.
                // The two-argument route in apply2 passes the default explicitly, so this
                // procedure accepts either one or two arguments.
                return this.owner.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
                return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.owner.addToFormDoAfterCreation(value1);
                return Values.empty;
            case 13:
                this.owner.sendError(value1);
                return Values.empty;
            case 14:
                this.owner.processException(value1);
                return Values.empty;
            default:
                // Selectors this class does not route here, such as the zero-argument thunks, are
                // handed to the inherited ModuleBody.apply1.
                return super.apply1(method, value1);
        }
    }

    /**
     * For a match, stores the argument and proc, sets pc to 1 and returns 0. For selectors 5 and 7
     * a non-Symbol argument returns a nonzero code before anything is written, so the context
     * stays untouched.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        switch (proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 2:
                // A null Bundle is accepted, as apply1 passes it on to onCreate.
                if (value1 != null && !(value1 instanceof Bundle)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 3:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 5:
                // instanceof is false for null, so a null symbol is refused here, unlike the null
                // Bundle that selector 2 accepts.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 12:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 13:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 14:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, value1, context);
        }
    }

    /**
     * Handles two-argument calls. Only value1 is ever cast, to Symbol for selectors 4, 5 and 8,
     * and value2 is passed through as the value to store or the default to return. Selectors 9, 11
     * and 17 take both arguments untyped.
     */
    @Override
    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        switch (method.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                this.owner.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // Returns value2 when the symbol is unbound or when the form environment has not
                // been created yet.
                return this.owner.lookupInFormEnvironment(symbol, value2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                this.owner.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 9:
                this.owner.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                this.owner.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                // lookupHandler converts both names with toString, so any non-null objects are
                // accepted, and null names reach it as null.
                return this.owner.lookupHandler(value1, value2);
            default:
                return super.apply2(method, value1, value2);
        }
    }

    /**
     * Mirrors apply2. The Symbol test on value1 is the only type check, and a pass records both
     * values and proc with pc 2.
     */
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 11:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 17:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            default:
                return super.match2(proc, value1, value2, context);
        }
    }

    /**
     * Handles four-argument calls. add-to-components takes four untyped values, while the two
     * dispatchers cast each argument in order, so the first bad one is reported with its position
     * from 1 to 4.
     */
    @Override
    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
            throws Throwable {
        switch (method.selector) {
            case 10:
                this.owner.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try {
                    componentName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String) value3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, value1);
                }
                String eventName;
                try {
                    eventName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, value2);
                }
                // value3 is compared by identity with the Boolean.FALSE instance. For example,
                // Boolean.TRUE or null gives true, and only Boolean.FALSE itself gives false; a
                // separately created Boolean holding false would also give true.
                boolean notAlreadyHandled = value3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(method, value1, value2, value3, value4);
        }
    }

    /**
     * Tests arguments from left to right and returns at the first failure, with a code one higher
     * for each later position. Arguments checked before the failing one have already been written
     * to the context, so a rejected match can leave it partly filled.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (proc.selector) {
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 16:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                // Any value is taken as notAlreadyHandled, as apply4 does.
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    /**
     * Handles zero-argument thunks and event handlers. Selectors 18, 20, 22 to 27, 29, 30 and 32
     * to 35 call static Screen1 methods. Selectors 19, 21, 28, 31 and 36 need the owner instance.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return Screen1.nullThunkBody();
            case 19:
                this.owner.$define();
                return Values.empty;
            case 20:
                return Screen1.screenProps();
            case 21:
                return this.owner.Screen1$Initialize();
            case 22:
                return Screen1.image1InitRepl();
            case 23:
                return Screen1.image1Init();
            case 24:
                return Screen1.arrangementInitRepl();
            case 25:
                return Screen1.arrangementInit();
            case 26:
                return Screen1.btn1InitRepl();
            case 27:
                return Screen1.btn1Init();
            case 28:
                return this.owner.btn_navigation_1$Click();
            case 29:
                return Screen1.btn2InitRepl();
            case 30:
                return Screen1.btn2Init();
            case 31:
                return this.owner.btn_navigation_2$Click();
            case 32:
                return Screen1.labWarningInitRepl();
            case 33:
                return Screen1.labWarningInit();
            case 34:
                return Screen1.horlogeInitRepl();
            case 35:
                return Screen1.horlogeInit();
            case 36:
                return this.owner.Horloge1$Timer();
            default:
                return super.apply0(method);
        }
    }

    /**
     * Every zero-argument selector from 18 to 36 matches unconditionally, since there is no
     * argument to check. Only proc is stored, with pc 0.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }
}
