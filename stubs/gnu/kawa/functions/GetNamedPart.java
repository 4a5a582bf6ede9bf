// Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart: object:name, a procedure calling that method of the object.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object object = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    for (Method method : object.getClass().getMethods()) {
                        // The first match on name and arity wins here; Kawa also weighs argument
                        // types among overloads.
                        if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                            return Invoke.call(method, object, methodArgs);
                        }
                    }
                    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
                }
            };
        }
    };
}
