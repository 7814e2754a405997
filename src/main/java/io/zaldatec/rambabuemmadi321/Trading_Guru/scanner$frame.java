/*
 * Routes calls to the scanner form's numbered procedures to the Java code that carries them out,
 * in two steps per call. A matchN method checks the N arguments for a ModuleMethod's selector,
 * stores them in the CallContext fields value1 to value4, records the procedure and sets pc to N.
 * The applyN method for the same count then switches on that selector and calls either a static
 * scanner.lambda method or an instance method on the scanner held in $main. Selectors and argument
 * counts not listed here go to ModuleBody's own methods, so any selector added must appear in both
 * the match switch and the apply switch for its argument count.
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
 * Holds no state but $main; every branch either calls a static method of scanner or reaches the
 * form instance through $main.
 */
public
class scanner$frame extends
                   ModuleBody
{
    /**
     * The form instance that receives the calls which need instance state: the environment, event
     * and component helpers, $define, scanner$Initialize and the Web GotText handlers. The
     * constructor leaves it null, so it must be set before any of those selectors is applied, or
     * the call through this.$main throws NullPointerException.
     */
    scanner $main;

    /**
     * Does no setup of its own; $main has to be assigned afterwards by the code that creates the
     * frame.
     */
    public
    scanner$frame()
    {
    }

    /**
     * Accepts every zero-argument selector listed without any checks, since there is nothing to
     * test; the gaps in the list, such as 33, 35 and 102, are selectors that take one or four
     * arguments instead.
     */
    public
    int match0( ModuleMethod moduleMethod, CallContext ctx )
    {
        switch(moduleMethod.selector)
        {
            case 17:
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
            case 34:
            case 36:
            case 37:
            case 39:
            case 41:
            case 42:
            case 44:
            case 46:
            case 47:
            case 49:
            case 51:
            case 52:
            case 54:
            case 56:
            case 57:
            case 59:
            case 61:
            case 62:
            case 64:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 103:
            case 104:
            case 106:
            case 107:
            case 109:
            case 110:
            case 112:
            case 113:
            case 115:
            case 116:
            case 118:
            case 119:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
                // Stores the procedure and an argument count of zero, which apply0 relies on
                // later; returning 0 reports a successful match.
                ctx.proc = moduleMethod;
                ctx.pc = 0;
                return 0;
            // Selectors that take no arguments but are not listed, or listed nowhere, are left to
            // ModuleBody's default handling.
            default:
                return super.match0(moduleMethod, ctx);
        }
    }

    // A negative result -786431 + n reports a wrong type at argument n + 1.
    public
    int match1( ModuleMethod moduleMethod, Object object, CallContext ctx )
    {
        // A selector can take more than one argument count: 4 appears here and in match2, so
        // lookup-in-form-environment accepts one or two arguments.
        switch(moduleMethod.selector)
        {
            // Rejects anything that is not a Symbol before it is stored, so apply1's casts for 4
            // and 6 do not fail after a successful match; null also fails instanceof and is
            // rejected here.
            case 4:
            case 6:
                if(!(object instanceof Symbol))
                    return -786431;
                ctx.value1 = object;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            // The single argument has to be a scanner instance, even though apply1 hands it on to
            // processException without a cast.
            case 13:
                if(!(object instanceof scanner))
                    return -786431;
                ctx.value1 = object;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            // These selectors accept any value, null included, and leave type handling to the
            // methods that apply1 calls.
            case 1:
            case 2:
            case 11:
            case 12:
            case 33:
            case 35:
            case 38:
            case 40:
            case 43:
            case 45:
            case 48:
            case 50:
            case 53:
            case 55:
            case 58:
            case 60:
            case 63:
            case 65:
                ctx.value1 = object;
                ctx.proc = moduleMethod;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object, ctx);
        }
    }

    public
    int match2( ModuleMethod moduleMethod, Object object, Object object2, CallContext ctx )
    {
        // Only the first argument is checked, and only for selectors 3, 4 and 7; the second is
        // stored whatever its type.
        switch(moduleMethod.selector)
        {
            case 3:
            case 4:
            case 7:
                if(!(object instanceof Symbol))
                    return -786431;
                ctx.value1 = object;
                ctx.value2 = object2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            // Events, global variables and handler lookup take two values of any type.
            case 8:
            case 10:
            case 16:
                ctx.value1 = object;
                ctx.value2 = object2;
                ctx.proc = moduleMethod;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object, object2, ctx);
        }
    }

    public
    int match4( ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext ctx )
    {
        // Tests the arguments in order and stops at the first bad one, so value slots after it are
        // left unwritten. For example, if the third argument of selector 14 is not a String, the
        // result is -786429, which is -786431 plus 2.
        switch(moduleMethod.selector)
        {
            // Selector 14 checks for a scanner, a Component and two Strings, in that order.
            case 14:
                if(!(object instanceof scanner))
                    return -786431;
                ctx.value1 = object;
                if(!(object2 instanceof Component))
                    return -786430;
                ctx.value2 = object2;
                if(!(object3 instanceof String))
                    return -786429;
                ctx.value3 = object3;
                if(!(object4 instanceof String))
                    return -786428;
                ctx.value4 = object4;
                ctx.proc = moduleMethod;
                ctx.pc = 4;
                return 0;
            // Selector 15 checks only the first three arguments; the fourth is stored without a
            // type test.
            case 15:
                if(!(object instanceof scanner))
                    return -786431;
                ctx.value1 = object;
                if(!(object2 instanceof Component))
                    return -786430;
                ctx.value2 = object2;
                if(!(object3 instanceof String))
                    return -786429;
                ctx.value3 = object3;
                ctx.value4 = object4;
                ctx.proc = moduleMethod;
                ctx.pc = 4;
                return 0;
            // The component registration and the seven Web GotText handlers take four values of
            // any type.
            case 9:
            case 102:
            case 105:
            case 108:
            case 111:
            case 114:
            case 117:
            case 120:
                ctx.value1 = object;
                ctx.value2 = object2;
                ctx.value3 = object3;
                ctx.value4 = object4;
                ctx.proc = moduleMethod;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, object, object2, object3, object4, ctx);
        }
    }

    /**
     * Runs the call that match0 matched; no argument values are read, and Throwable is declared,
     * so exceptions from the lambdas reach the caller unchanged rather than passing through
     * rethrow.
     */
    public
    Object apply0( ModuleMethod moduleMethod )
        throws Throwable
    {
        switch(moduleMethod.selector)
        {
            case 17:
                return scanner.lambda2();
            case 18:
                // Selector 18 performs the form's definition step through $main and returns
                // Values.empty, meaning no result value.
                this.$main.$define();
                return Values.empty;
            case 19:
                return scanner.lambda3();
            case 20:
                return scanner.lambda4();
            case 21:
                return scanner.lambda5();
            case 22:
                return scanner.lambda6();
            case 23:
                return scanner.lambda7();
            case 24:
                return scanner.lambda8();
            case 25:
                return scanner.lambda9();
            case 26:
                return scanner.lambda10();
            case 27:
                return scanner.lambda11();
            case 28:
                return scanner.lambda12();
            case 29:
                return scanner.lambda13();
            case 30:
                return scanner.lambda14();
            case 31:
                return scanner.lambda15();
            case 32:
                return scanner.lambda16();
            case 34:
                return scanner.lambda17();
            // Selector numbers and lambda numbers are paired by table and not by arithmetic: 36
            // calls lambda20 while 37 calls lambda19. Any renumbering must keep this switch and
            // match0 in step.
            case 36:
                return scanner.lambda20();
            case 37:
                return scanner.lambda19();
            case 39:
                return scanner.lambda22();
            case 41:
                return scanner.lambda25();
            case 42:
                return scanner.lambda24();
            case 44:
                return scanner.lambda27();
            case 46:
                return scanner.lambda30();
            case 47:
                return scanner.lambda29();
            case 49:
                return scanner.lambda32();
            case 51:
                return scanner.lambda35();
            case 52:
                return scanner.lambda34();
            case 54:
                return scanner.lambda37();
            case 56:
                return scanner.lambda40();
            case 57:
                return scanner.lambda39();
            case 59:
                return scanner.lambda42();
            case 61:
                return scanner.lambda45();
            case 62:
                return scanner.lambda44();
            case 64:
                return scanner.lambda47();
            case 66:
                return scanner.lambda50();
            case 67:
                return scanner.lambda49();
            case 68:
                return scanner.lambda52();
            case 69:
                // Selector 69 is one of only two zero-argument cases, with 18, that need the
                // instance in $main.
                return this.$main.scanner$Initialize();
            case 70:
                return scanner.lambda53();
            case 71:
                return scanner.lambda54();
            case 72:
                return scanner.lambda55();
            case 73:
                return scanner.lambda56();
            case 74:
                return scanner.lambda57();
            case 75:
                return scanner.lambda58();
            case 76:
                return scanner.lambda59();
            case 77:
                return scanner.lambda60();
            case 78:
                return scanner.lambda61();
            case 79:
                return scanner.lambda62();
            case 80:
                return scanner.lambda63();
            case 81:
                return scanner.lambda64();
            case 82:
                return scanner.lambda65();
            case 83:
                return scanner.lambda66();
            case 84:
                return scanner.lambda67();
            case 85:
                return scanner.lambda68();
            case 86:
                return scanner.lambda69();
            case 87:
                return scanner.lambda70();
            case 88:
                return scanner.lambda71();
            case 89:
                return scanner.lambda72();
            case 90:
                return scanner.lambda73();
            case 91:
                return scanner.lambda74();
            case 92:
                return scanner.lambda75();
            case 93:
                return scanner.lambda76();
            case 94:
                return scanner.lambda77();
            case 95:
                return scanner.lambda78();
            case 96:
                return scanner.lambda79();
            case 97:
                return scanner.lambda80();
            case 98:
                return scanner.lambda81();
            case 99:
                return scanner.lambda82();
            case 100:
                return scanner.lambda83();
            case 101:
                return scanner.lambda84();
            case 103:
                return scanner.lambda85();
            case 104:
                return scanner.lambda86();
            case 106:
                return scanner.lambda87();
            case 107:
                return scanner.lambda88();
            case 109:
                return scanner.lambda89();
            case 110:
                return scanner.lambda90();
            case 112:
                return scanner.lambda91();
            case 113:
                return scanner.lambda92();
            case 115:
                return scanner.lambda93();
            case 116:
                return scanner.lambda94();
            case 118:
                return scanner.lambda95();
            case 119:
                return scanner.lambda96();
            case 121:
                return scanner.lambda97();
            case 122:
                return scanner.lambda98();
            case 123:
                return scanner.lambda99();
            case 124:
                return scanner.lambda100();
            case 125:
                return scanner.lambda101();
            case 126:
                return scanner.lambda102();
            default:
                // Reached only when the selector has no case above, which leaves it to the
                // superclass.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * The switch has no default: any selector without a case falls out of it to super.apply1, and
     * every throwable, WrongType included, is passed on through rethrow.
     */
    public
    Object apply1( ModuleMethod moduleMethod, Object object )
    {
        try{
        switch(moduleMethod.selector)
        {
            case 1:
                return this.$main.getSimpleName(object);
            case 2:
                this.$main.androidLogForm(object);
                return Values.empty;
            // Selector 4 is the one-argument form of lookup-in-form-environment; apply2 holds the
            // two-argument form with the same selector.
            case 4:
            {
                Symbol symbol;
                try {
                    // A failed cast becomes a WrongType naming the procedure and the 1-based
                    // argument position. A null argument passes the cast, since only match1's
                    // instanceof test turns it away.
                    symbol = (Symbol)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, object);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 6:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, object);
                }
                // The Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE
                // constants, not a new object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 11:
                this.$main.addToFormDoAfterCreation(object);
                return Values.empty;
            case 12:
                this.$main.sendError(object);
                return Values.empty;
            case 13:
                this.$main.processException(object);
                return Values.empty;
            case 33:
                return scanner.lambda18proc(object);
            case 35:
                return scanner.lambda21proc(object);
            case 38:
                return scanner.lambda23proc(object);
            case 40:
                return scanner.lambda26proc(object);
            case 43:
                return scanner.lambda28proc(object);
            case 45:
                return scanner.lambda31proc(object);
            case 48:
                return scanner.lambda33proc(object);
            case 50:
                return scanner.lambda36proc(object);
            case 53:
                return scanner.lambda38proc(object);
            case 55:
                return scanner.lambda41proc(object);
            case 58:
                return scanner.lambda43proc(object);
            case 60:
                return scanner.lambda46proc(object);
            case 63:
                return scanner.lambda48proc(object);
            case 65:
                return scanner.lambda51proc(object);
        }
        // Unknown selectors and selectors with no one-argument form land here.
        return super.apply1(moduleMethod, object);
        }
        catch( Throwable ex )
        {
            // Wrapped in throw so the compiler sees this branch end; rethrow itself never returns
            // normally.
            throw rethrow(ex);
        }
    }

    /**
     * Works like apply1 for two-argument selectors: casts the Symbol where needed, calls $main,
     * and returns Values.empty for calls that give no result.
     */
    public
    Object apply2( ModuleMethod moduleMethod, Object object, Object object2 )
    {
        try{
        switch(moduleMethod.selector)
        {
            case 3:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "add-to-form-environment", 1, object);
                }
                this.$main.addToFormEnvironment(symbol,object2);
                return Values.empty;
            }
            // The second value is passed to the two-argument lookupInFormEnvironment overload
            // together with the Symbol, unlike selector 4 in apply1.
            case 4:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, object);
                }
                return this.$main.lookupInFormEnvironment(symbol,object2);
            }
            case 7:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, object);
                }
                this.$main.addToGlobalVarEnvironment(symbol,object2);
                return Values.empty;
            }
            case 8:
                this.$main.addToEvents(object,object2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(object, object2);
                return Values.empty;
            case 16:
                // Returns whatever lookupHandler gives back, unlike the other two-argument cases
                // here, which return Values.empty.
                return this.$main.lookupHandler(object,object2);
        }
        return super.apply2(moduleMethod, object, object2);
        }
        catch( Throwable ex )
        {
            throw rethrow(ex);
        }
    }

    /**
     * Casts the four arguments to the types each target method needs and reports a bad cast as a
     * WrongType with the procedure name and argument position, from 1 to 4.
     */
    public
    Object apply4( ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4 )
    {
        try{
        switch(moduleMethod.selector)
        {
            case 9:
                this.$main.addToComponents(object,object2,object3,object4);
                return Values.empty;
            // Casts the arguments to Component, String, String and Object[] in turn, each failure
            // naming dispatchEvent and that argument's position. The boolean result is boxed into
            // a Boolean constant.
            case 14:
            {
                Component component;
                try {
                    component = (Component)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchEvent", 1, object);
                }
                String componentName;
                try {
                    componentName = (String)object2;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchEvent", 2, object2);
                }
                String eventName;
                try {
                    eventName = (String)object3;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchEvent", 3, object3);
                }
                Object[] args;
                try {
                    // The fourth value must already be an Object array; a list of another kind
                    // fails the cast and becomes a WrongType for position 4.
                    args = (Object[])object4;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchEvent", 4, object4);
                }
                return this.$main.dispatchEvent(component,componentName,eventName,args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 15:
            {
                Component component;
                try {
                    component = (Component)object;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, object);
                }
                String eventName;
                try {
                    eventName = (String)object2;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, object2);
                }
                // Any value other than Boolean.FALSE counts as true, null included: Boolean.TRUE
                // and the string "no" both give true. The test compares references, so only the
                // Boolean.FALSE constant itself gives false.
                boolean notAlreadyHandled = object3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[])object4;
                } catch( ClassCastException e ) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, object4);
                }
                // The third argument needs no cast, because only its comparison with Boolean.FALSE
                // is used; position 3 therefore never appears in a WrongType here.
                this.$main.dispatchGenericEvent(component,eventName,notAlreadyHandled,args);
                return Values.empty;
            }
            // The seven Web GotText handlers sit at selectors three apart, from 102 to 120, and
            // pass their four values to $main unchanged.
            case 102:
                return this.$main.Web1$GotText(object,object2,object3,object4);
            case 105:
                return this.$main.Web2$GotText(object,object2,object3,object4);
            case 108:
                return this.$main.Web3$GotText(object,object2,object3,object4);
            case 111:
                return this.$main.Web4$GotText(object,object2,object3,object4);
            case 114:
                return this.$main.Web5$GotText(object,object2,object3,object4);
            case 117:
                return this.$main.Web6$GotText(object,object2,object3,object4);
            case 120:
                return this.$main.Web7$GotText(object,object2,object3,object4);
        }
        return super.apply4(moduleMethod, object, object2, object3, object4);
        }
        catch( Throwable ex )
        {
            // Exceptions thrown by the handlers, checked ones included, are passed on as they are
            // and not wrapped.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable>
    RuntimeException rethrow( Throwable throwable ) throws T
    {
        // The unchecked cast to T is erased at run time, so it can never fail, and the throwable
        // escapes whatever its type. Because T is inferred as an unchecked type at each call site,
        // callers need not declare checked exceptions. The RuntimeException return type exists
        // only so that callers can write throw rethrow(ex).
        throw (T) throwable;
    }
}
