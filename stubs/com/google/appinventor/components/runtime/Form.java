// Stand-in for App Inventor's Form: the Activity behind a screen. It holds the procedures that every
// screen's Kawa frame runs as selectors 1-16, and $define, which builds the screen from what the screen's
// run() registered with them.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class Form extends Activity implements Component, ComponentContainer
{
  /** The Scheme names of those procedures, by selector (no frame has a selector 5). */
  private static final String[] FORM_PROCEDURES = { null, "get-simple-name", "android-log-form",
    "add-to-form-environment", "lookup-in-form-environment", null, "is-bound-in-form-environment",
    "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
    "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent", "dispatchGenericEvent",
    "lookup-handler" };

  /** Those procedures on this screen's frame, by selector: how Scheme code calls them. */
  public final ModuleMethod[] formProcedures = new ModuleMethod[FORM_PROCEDURES.length];
  /** The screen's global variables, by name. */
  protected final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** The form itself, its components and its event handlers, by name. */
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /** "component$event" for each event that the screen handles. */
  private final HashSet<String> events = new HashSet<>();
  /** Container name, type name, name and property thunk of each component, in the order they are shown. */
  private final ArrayList<Object[]> components = new ArrayList<>();
  private final ArrayList<Object[]> globalVars = new ArrayList<>();
  private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  private LinearLayout layout;

  protected void defineFormProcedures(ModuleBody frame)
  {
    for (int selector = 1; selector < FORM_PROCEDURES.length; selector++)
      if (FORM_PROCEDURES[selector] != null)
        formProcedures[selector] = new ModuleMethod(frame, selector, FORM_PROCEDURES[selector]);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    dispatch(this, "Initialize");
  }

  /** Runs the screen's body, then makes what it registered: components, globals, then their properties. */
  public void $define()
  {
    ((Runnable) this).run();
    addToFormEnvironment(Symbol.valueOf(getSimpleName(this)), this);
    try
    {
      for (Object[] component : components)
      {
        Object made = Class.forName(Form.class.getPackageName() + "." + component[1])
          .getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
        addToFormEnvironment((Symbol) component[2], made);
        try
        {
          getClass().getField(component[2].toString()).set(this, made);
        }
        catch (NoSuchFieldException reachedThroughTheEnvironment)
        {
        }
      }
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      for (Object[] component : components)
        ((ModuleMethod) component[3]).apply0();
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).apply0();
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public Form $form()
  {
    return this;
  }

  public void $add(View view)
  {
    layout.addView(view);
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i(getSimpleName(this), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(componentName + "$" + eventName);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /** Shows the message to the user, and logs it. */
  public void sendError(Object message)
  {
    androidLogForm(message);
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    sendError(((Throwable) exception).getMessage());
  }

  /** Fires a component's event under the name the component is bound to. */
  void dispatch(Component component, String eventName, Object... args)
  {
    for (Map.Entry<Symbol, Object> binding : formEnvironment.entrySet())
      if (binding.getValue() == component)
      {
        boolean handled = dispatchEvent(component, binding.getKey().toString(), eventName, args);
        dispatchGenericEvent(component, eventName, !handled, args);
        return;
      }
  }

  /** Runs the screen's handler of the event, if it has one; a throw from it is shown to the user. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return handle(lookupHandler(componentName, eventName), args);
  }

  /** Offers the event to the screen's handler of it for any component of that type (any$Type$Event). */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object[] genericArgs = new Object[args.length + 2];
    genericArgs[0] = component;
    genericArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, genericArgs, 2, args.length);
    handle(lookupHandler("any$" + getSimpleName(component), eventName), genericArgs);
  }

  private boolean handle(Object handler, Object[] args)
  {
    if (handler == null)
      return false;
    try
    {
      ((ModuleMethod) handler).applyN(args);
    }
    catch (Throwable e)
    {
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    String handler = componentName + "$" + eventName;
    return events.contains(handler) ? lookupInFormEnvironment(Symbol.valueOf(handler)) : null;
  }
}
