/*
 * Routes calls on the Market form's procedures by number. Each ModuleMethod carries a selector;
 * the matchN methods check that selector and up to four arguments, store the arguments in a
 * CallContext and return 0. The applyN methods switch on the same selector and call the matching
 * Market instance method or static lambda. Every selector listed in a matchN method has a case in
 * the applyN method with the same argument count, so a new procedure needs a case in both
 * switches. Calls on the Market object go through the shared $main field, and unlisted selectors
 * fall through to ModuleBody.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Keeps no state besides $main; every other value it handles arrives as a method argument or goes
 * into the caller's CallContext.
 */
public class Market$frame extends ModuleBody
{
  /**
   * Target of every this.$main call below, such as $define, lookupInFormEnvironment and
   * dispatchEvent. It must point at the Market object before any of those selectors is applied, or
   * the call ends in a NullPointerException.
   */
  Market $main;
  
  /**
   * Runs a procedure that takes no arguments. Most cases call a static lambda on Market and return
   * its result unchanged; only selectors 18, 37 and 76 use the $main instance.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    // The selector set here must stay identical to the one in match0. A selector accepted there
    // but missing here would reach super.apply0 instead of its procedure.
    switch (moduleMethod.selector)
    {
    case 17: 
      return Market.lambda2();
    case 18: 
      // $define returns nothing, so Values.empty is returned as the procedure's result.
      this.$main.$define();return Values.empty;
    case 20: 
      return Market.lambda3();
    case 22: 
      return Market.lambda6();
    // Selector numbers do not follow the lambda numbers: 22 calls lambda6 and 23 calls lambda5.
    // Each case has to be edited by its own selector, not by counting.
    case 23: 
      return Market.lambda5();
    case 24: 
      return Market.lambda8();
    case 25: 
      return Market.lambda9();
    case 26: 
      return Market.lambda10();
    case 27: 
      return Market.lambda11();
    case 28: 
      return Market.lambda12();
    case 29: 
      return Market.lambda13();
    case 30: 
      return Market.lambda14();
    case 31: 
      return Market.lambda16();
    case 32: 
      return Market.lambda15();
    case 33: 
      return Market.lambda17();
    case 34: 
      return Market.lambda19();
    case 35: 
      return Market.lambda18();
    case 36: 
      return Market.lambda20();
    case 37: 
      // Unlike the static lambdas around it, this runs on the $main instance, so it depends on
      // that field being set.
      return this.$main.Market$Initialize();
    case 38: 
      return Market.lambda21();
    case 39: 
      return Market.lambda22();
    case 40: 
      return Market.lambda23();
    case 41: 
      return Market.lambda24();
    case 42: 
      return Market.lambda25();
    case 43: 
      return Market.lambda26();
    case 44: 
      return Market.lambda27();
    case 45: 
      return Market.lambda28();
    case 46: 
      return Market.lambda29();
    case 47: 
      return Market.lambda30();
    case 48: 
      return Market.lambda31();
    case 49: 
      return Market.lambda32();
    case 50: 
      return Market.lambda33();
    case 51: 
      return Market.lambda34();
    case 52: 
      return Market.lambda35();
    case 53: 
      return Market.lambda36();
    case 54: 
      return Market.lambda37();
    case 55: 
      return Market.lambda38();
    case 56: 
      return Market.lambda39();
    case 57: 
      return Market.lambda40();
    case 58: 
      return Market.lambda41();
    case 59: 
      return Market.lambda42();
    case 60: 
      return Market.lambda43();
    case 61: 
      return Market.lambda44();
    case 62: 
      return Market.lambda45();
    case 63: 
      return Market.lambda46();
    case 64: 
      return Market.lambda47();
    case 65: 
      return Market.lambda48();
    case 66: 
      return Market.lambda49();
    case 67: 
      return Market.lambda50();
    case 68: 
      return Market.lambda51();
    case 69: 
      return Market.lambda52();
    case 70: 
      return Market.lambda53();
    case 71: 
      return Market.lambda54();
    case 72: 
      return Market.lambda55();
    case 73: 
      return Market.lambda56();
    case 74: 
      return Market.lambda57();
    case 75: 
      return Market.lambda58();
    case 76: 
      // Another instance call on $main, placed among the static lambdas by its selector number.
      return this.$main.List_View1$AfterPicking();
    case 77: 
      return Market.lambda59();
    case 78: 
      return Market.lambda60();
    case 79: 
      return Market.lambda61();
    case 80: 
      return Market.lambda62();
    case 87: 
      return Market.lambda68();
    case 88: 
      return Market.lambda69();
    case 95: 
      return Market.lambda75();
    case 96: 
      return Market.lambda76();
    }
    // Reached only for selectors that have no zero-argument case here; ModuleBody decides what
    // happens to them.
    return super.apply0(moduleMethod);
  }
  
  /**
   * Accepts a zero-argument call for each selector that apply0 handles. With no arguments there is
   * nothing to type-check, so every listed case succeeds.
   */
  public int match0(ModuleMethod moduleMethod, CallContext paramCallContext) {
    switch (moduleMethod.selector)
    {
    case 17: 
      // Records which procedure the CallContext should run once matching succeeds.
      paramCallContext.proc = moduleMethod;
      // pc holds how many argument values were stored, here none; match1, match2 and match4 set it
      // to 1, 2 and 4.
      paramCallContext.pc = 0;
      // Returning 0 marks the match as successful.
      return 0;
    case 18: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 20: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 22: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 23: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 24: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 25: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 26: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 27: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 28: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 29: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 30: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 31: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 32: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 33: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 34: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 35: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 36: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 37: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 38: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 39: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 40: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 41: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 42: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 43: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 44: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 45: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 46: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 47: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 48: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 49: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 50: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 51: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 52: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 53: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 54: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 55: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 56: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 57: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 58: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 59: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 60: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 61: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 62: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 63: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 64: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 65: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 66: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 67: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 68: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 69: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 70: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 71: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 72: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 73: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 74: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 75: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 76: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 77: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 78: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 79: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 80: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 87: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 88: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 95: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 96: 
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
    // Selectors not listed here are handed to ModuleBody to decide.
    return super.match0(moduleMethod, paramCallContext);
  }
  
  /**
   * Runs a one-argument procedure. Selectors 4 and 6 cast their argument to Symbol before the
   * call. Other selectors pass the raw Object to a $main method or to a static lambdaNproc.
   */
  public Object apply1(ModuleMethod moduleMethod, Object paramObject)
  {
    // Wraps the whole switch so any Throwable, checked or not, leaves through rethrow$ and apply1
    // needs no throws clause.
    try
    {
      switch (moduleMethod.selector)
      {
      case 1: 
        return this.$main.getSimpleName(paramObject);
      case 2: 
        this.$main.androidLogForm(paramObject);return Values.empty;
      // Selector 4 also appears in apply2; this is the one-argument form of
      // lookup-in-form-environment. The two forms differ only in whether a second value is passed
      // along.
      case 4: 
      {
        Symbol symbol;
        try
        {
          // match1 checks instanceof Symbol for this selector first, so after a successful match
          // this cast does not fail. It throws only when apply1 is called directly with another
          // type.
          symbol = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          // Turns the cast failure into a WrongType that names the procedure and the 1-based
          // argument position, with the original exception attached.
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
        }
        // isBoundInFormEnvironment returns a Java boolean, which is boxed here as Boolean.TRUE or
        // Boolean.FALSE for the caller.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11: 
        // These three $main methods return nothing, so each case yields Values.empty after the
        // call.
        this.$main.addToFormDoAfterCreation(paramObject);return Values.empty;
      case 12: 
        this.$main.sendError(paramObject);return Values.empty;
      case 13: 
        this.$main.processException(paramObject);return Values.empty;
      case 19: 
        // The lambdaNproc methods take the raw argument with no conversion here; any type checking
        // happens inside them.
        return Market.lambda4proc(paramObject);
      case 21: 
        return Market.lambda7proc(paramObject);
      case 81: 
        return Market.lambda63proc(paramObject);
      case 82: 
        return Market.lambda64proc(paramObject);
      case 83: 
        return Market.lambda65proc(paramObject);
      case 84: 
        return Market.lambda66proc(paramObject);
      case 85: 
        return Market.lambda67proc(paramObject);
      case 89: 
        return Market.lambda70proc(paramObject);
      case 90: 
        return Market.lambda71proc(paramObject);
      case 91: 
        return Market.lambda72proc(paramObject);
      case 92: 
        return Market.lambda73proc(paramObject);
      case 93: 
        return Market.lambda74proc(paramObject);
      }
      return super.apply1(moduleMethod, paramObject);
    }
    catch (Throwable undeclared$)
    {
      // rethrow$ never returns normally; the throw only satisfies Java's flow rules for a method
      // that must return a value.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Runs a two-argument procedure. Only the first argument is ever cast, and only for selectors 3,
   * 4 and 7; second arguments always pass through as Object.
   */
  public Object apply2(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2)
  {
    try
    {
      switch (moduleMethod.selector)
      {
      case 3: 
      {
        Symbol symbol;
        try
        {
          // Cast before calling addToFormEnvironment; match2 has already checked the same
          // instanceof Symbol for this selector.
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "add-to-form-environment", 1, paramObject1);
        }
        this.$main.addToFormEnvironment(symbol, paramObject2);return Values.empty;
      }
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject1);
        }
        // The two-argument lookup form passes the second value through unchanged, next to the
        // symbol.
        return this.$main.lookupInFormEnvironment(symbol, paramObject2);
      }
      case 7: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, paramObject1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, paramObject2);return Values.empty;
      }
      case 8: 
        // addToEvents and addToGlobalVars take both arguments as plain Objects, so these cases
        // need no conversion.
        this.$main.addToEvents(paramObject1, paramObject2);return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(paramObject1, paramObject2);return Values.empty;
      case 16: 
        // The result of lookupHandler is returned directly, with no boxing or wrapping.
        return this.$main.lookupHandler(paramObject1, paramObject2);
      }
      return super.apply2(moduleMethod, paramObject1, paramObject2);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Runs four-argument procedures. Selectors 14 and 15 convert their arguments to Component,
   * String and Object[] before dispatching an event. Selectors 9, 86, 94 and 97 pass all four
   * Objects through.
   */
  public Object apply4(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    try
    {
      switch (moduleMethod.selector)
      {
      case 9: 
        this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);return Values.empty;
      // The casts run in argument order and stop at the first failure. For example, a non-String
      // third argument throws WrongType with position 3, and the fourth argument is never looked
      // at.
      case 14: 
      {
        Component component;
        try
        {
          component = (Component)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 1, paramObject1);
        }
        String componentName;
        try
        {
          componentName = (String)paramObject2;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 2, paramObject2);
        }
        String eventName;
        try
        {
          eventName = (String)paramObject3;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 3, paramObject3);
        }
        Object[] args;
        try
        {
          // The fourth argument must be a Java Object[] array; any other list type fails this
          // cast.
          args = (Object[])paramObject4;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 4, paramObject4);
        }
        // dispatchEvent's boolean result is boxed so the caller receives Boolean.TRUE or
        // Boolean.FALSE.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      // Selector 15 casts arguments 1, 2 and 4 only. The third argument is turned into a boolean
      // below instead of being cast.
      case 15: 
      {
        Component component;
        try
        {
          component = (Component)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 1, paramObject1);
        }
        String eventName;
        try
        {
          eventName = (String)paramObject2;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 2, paramObject2);
        }
        Object[] args;
        try
        {
          args = (Object[])paramObject4;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 4, paramObject4);
        }
        // The third argument counts as true for every value except Boolean.FALSE itself. Null, 0
        // or an empty string all give true, and only Boolean.FALSE gives false.
        this.$main.dispatchGenericEvent(component, eventName, paramObject3 != Boolean.FALSE, args);return Values.empty;
      }
      case 86: 
        // The three GotText handlers receive all four arguments untouched and return their own
        // results. They differ only in which $main method they call.
        return this.$main.Web1$GotText(paramObject1, paramObject2, paramObject3, paramObject4);
      case 94: 
        return this.$main.Web2$GotText(paramObject1, paramObject2, paramObject3, paramObject4);
      case 97: 
        return this.$main.Web3$GotText(paramObject1, paramObject2, paramObject3, paramObject4);
      }
      return super.apply4(moduleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Checks and stores a single argument. Selectors 4 and 6 require a Symbol and selector 13
   * requires a Market object; every other listed selector accepts any value.
   */
  public int match1(ModuleMethod moduleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    case 1: 
      // value1 holds the argument that apply1 later receives, and pc 1 records one stored value.
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 2: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 4: 
      // A failed instanceof check returns a negative code at once, before value1, proc or pc are
      // touched, so the CallContext keeps whatever it held before.
      if (!(paramObject instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 6: 
      if (!(paramObject instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 11: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 12: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 13: 
      // Selector 13 accepts its argument only when it is a Market object; any other value gets the
      // same negative code as the Symbol checks above.
      if (!(paramObject instanceof Market)) return -786431;
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 19: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 21: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 81: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 82: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 83: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 84: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 85: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 89: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 90: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 91: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 92: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 93: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 1;
      return 0;
    }
    // Unlisted selectors go to ModuleBody's match1.
    return super.match1(moduleMethod, paramObject, paramCallContext);
  }
  
  /**
   * Checks and stores two arguments. The Symbol cases (3, 4, 7) check only the first argument; the
   * second is always stored as given.
   */
  public int match2(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    case 3: 
      // Checked before anything is stored, so a non-Symbol first argument leaves value1 and value2
      // unchanged.
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 4: 
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 7: 
      if (!(paramObject1 instanceof Symbol)) return -786431;
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 8: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 10: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 16: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 2;
      return 0;
    }
    // Unlisted selectors go to ModuleBody's match2.
    return super.match2(moduleMethod, paramObject1, paramObject2, paramCallContext);
  }
  
  /**
   * Checks and stores four arguments. Selectors 14 and 15 check types argument by argument;
   * selectors 9, 86, 94 and 97 store all four values with no checks.
   */
  public int match4(ModuleMethod moduleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (moduleMethod.selector)
    {
    case 9: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 14: 
      // Each argument is checked and then stored before the next one is checked. A failure on a
      // later argument therefore leaves the earlier valueN fields already set in the CallContext.
      if (!(paramObject1 instanceof Market)) return -786431;
      paramCallContext.value1 = paramObject1;
      // The failure codes rise by one with the argument position: -786431 for the first, -786430
      // for the second, -786429 for the third and -786428 for the fourth, so the code tells the
      // caller which argument failed.
      if (!(paramObject2 instanceof Component)) return -786430;
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) return -786429;
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof String)) return -786428;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 15: 
      // Same order of checks as selector 14 for the first three arguments, returning the same
      // codes at each position.
      if (!(paramObject1 instanceof Market)) return -786431;
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof Component)) return -786430;
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) return -786429;
      paramCallContext.value3 = paramObject3;
      // The fourth argument of selector 15 is stored without a type check.
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 86: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 94: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 97: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = moduleMethod;
      paramCallContext.pc = 4;
      return 0;
    }
    // Unlisted selectors go to ModuleBody's match4.
    return super.match4(moduleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
  }
  
  // Rethrows any throwable unchecked, so the apply methods need not declare it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so it never throws a ClassCastException. The original
    // Throwable, checked or not, propagates unchanged to the caller. The RuntimeException return
    // type exists only so callers can write throw rethrow$(...); the method never actually
    // returns.
    throw (T) thrown;
  }
}
