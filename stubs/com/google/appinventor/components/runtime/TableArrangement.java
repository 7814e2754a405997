// Stand-in for App Inventor's TableArrangement: its components fill rows of Columns cells, in the order they
// are created.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.GridLayout;

public class TableArrangement implements Component, ComponentContainer
{
  private final Form form;
  private final GridLayout view;

  public TableArrangement(ComponentContainer container)
  {
    form = container.$form();
    view = new GridLayout(form);
    container.$add(view);
  }

  public void Columns(int columns)
  {
    view.setColumnCount(columns);
  }

  public Form $form()
  {
    return form;
  }

  public void $add(View child)
  {
    view.addView(child);
  }
}
