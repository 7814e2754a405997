// Stand-in for Kawa's gnu.mapping.CallContext: where a frame's matchN stores the procedure, the number of
// arguments (pc) and the arguments themselves, for the applyN that runs the call.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext
{
  public ModuleMethod proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
