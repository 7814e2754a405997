// Stand-in for App Inventor's ListView: shows Elements; a tap on one makes it the Selection and fires
// AfterPicking.
package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;
import java.util.List;

public class ListView implements Component
{
  private final android.widget.ListView view;
  private String selection = "";

  public ListView(ComponentContainer container)
  {
    Form form = container.$form();
    view = new android.widget.ListView(form);
    view.setOnItemClickListener((parent, item, position, id) -> {
      selection = String.valueOf(parent.getItemAtPosition(position));
      form.dispatch(this, "AfterPicking");
    });
    container.$add(view);
  }

  public void Elements(List<?> elements)
  {
    view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, elements));
  }

  public String Selection()
  {
    return selection;
  }
}
