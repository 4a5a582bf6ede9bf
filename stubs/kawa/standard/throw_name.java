// Stand-in for Kawa 1's kawa.standard.throw_name: throwName, given what a block threw. A request to stop
// running the blocks is handled: it answers TRUE. Anything else is thrown on.
package kawa.standard;

import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import gnu.mapping.Procedure;

public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args[0] instanceof StopBlocksExecution) {
                return Boolean.TRUE;
            }
            throw (Throwable) args[0];
        }
    };
}
