// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): what the compiled blocks call
// to set properties, call component methods and primitives, and coerce their arguments on the way.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    /** Set up by run(): FALSE, since no companion (REPL) is attached here. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;

    /** The form that the running blocks belong to. */
    public static Form $Stthis$Mnform$St;

    /** What coerce gives for a value that will not take the type. */
    private static final Object NO_COERCION = new Object();

    /** YAIL's "=": numbers, and text that reads as a number, by value; anything else by content. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object first = coerce(args[0], "number");
            Object second = coerce(args[1], "number");
            boolean equal = first != NO_COERCION && second != NO_COERCION
                    ? ((Number) first).doubleValue() == ((Number) second).doubleValue()
                    : IsEqual.apply(args[0], args[1]);
            return equal ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            $Stthis$Mnform$St.startScreen(args[0].toString(), args[1]);
            return Values.empty;
        }
    };

    /**
     * Only the companion flag is set here; App Inventor's runtime module defines its whole runtime
     * when run.
     */
    @Override
    public void run() {
        if ($Stthis$Mnis$Mnthe$Mnrepl$St == null) {
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type)
            throws Throwable {
        Object component = component(componentName);
        Object coerced = coerce(value, type.toString());
        if (coerced == NO_COERCION) {
            throw new YailRuntimeError("The value " + value + " given to " + componentName + "." + property
                    + " is not of the type " + type + ".", "Problem with a property");
        }
        return invoke(component, property, new Object[] {coerced});
    }

    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types)
            throws Throwable {
        Object component = component(componentName);
        return invoke(component, methodName, coerceAll(args, types, componentName + "." + methodName));
    }

    public static Object callYailPrimitive(Object procedure, LList args, LList types, String blockName)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, blockName));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment().put(name, value);
    }

    /** In the companion, creates and sets up a component at once, as the form's $define does later otherwise. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, environment().get((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        $Stthis$Mnform$St.callInitialize(component);
        return Values.empty;
    }

    private static Environment environment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    private static Object component(Object name) throws Throwable {
        Environment environment = environment();
        if (!environment.isBound((Symbol) name)) {
            throw new YailRuntimeError("There is no component " + name + " on this screen.", "No such component");
        }
        return environment.get((Symbol) name);
    }

    /** Calls the component's method of that name, each argument converted to its parameter's type. */
    private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                Class<?>[] parameters = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = parameters[i] == int.class ? ((Number) args[i]).intValue()
                            : parameters[i] == String.class ? args[i].toString() : args[i];
                }
                Object result = Invoke.call(method, component, args);
                return method.getReturnType() == void.class ? Values.empty : result;
            }
        }
        throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + name + " taking "
                + args.length + " arguments.", "No such block");
    }

    private static Object[] coerceAll(LList args, LList types, String blockName) {
        List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(),
                type = ((Pair) type).getCdr()) {
            Object value = coerce(((Pair) arg).getCar(), ((Pair) type).getCar().toString());
            if (value == NO_COERCION) {
                throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments "
                        + args + ".", "Bad arguments to " + blockName);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : NO_COERCION;
                } catch (NumberFormatException e) {
                    return NO_COERCION;
                }
            case "text":
                return value == null ? NO_COERCION : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NO_COERCION;
            default:
                return value;
        }
    }
}
