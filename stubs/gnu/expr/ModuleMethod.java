// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module frame, known by its selector. A call
// goes as in Kawa: the frame's matchN checks and stores the arguments, then its applyN runs the call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  /** The match code of an argument of the wrong type is this, or'ed with the argument's position. */
  static final int NO_MATCH_BAD_TYPE = -786432;

  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /** Unlike Kawa's, it takes no arity: the frame's matchN alone decides what a procedure takes. */
  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable
  {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code = args.length == 0 ? module.match0(this, ctx)
      : args.length == 1 ? module.match1(this, args[0], ctx)
      : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
      : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
      : ModuleBody.NO_MATCH;
    if ((code & 0xffff0000) == NO_MATCH_BAD_TYPE)
      throw new WrongType(null, String.valueOf(name), code & 0xffff, args[(code & 0xffff) - 1]);
    if (code < 0)
      throw wrongArguments(args.length);
    switch (ctx.pc)
    {
    case 0:
      return ctx.proc.module.apply0(ctx.proc);
    case 1:
      return ctx.proc.module.apply1(ctx.proc, ctx.value1);
    case 2:
      return ctx.proc.module.apply2(ctx.proc, ctx.value1, ctx.value2);
    default:
      return ctx.proc.module.apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  RuntimeException wrongArguments(int count)
  {
    return new IllegalArgumentException("wrong number of arguments (" + count + ") to " + name);
  }
}
