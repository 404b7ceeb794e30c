/*
 * Binds the pdf_file_list_layout resource, a LinearLayout root holding a ListView, a
 * RelativeLayout and two TextViews. The inflate overloads create the tree, and bind resolves the
 * four children by ID. It builds the holder only when all exist, and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PdfFileListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TextView textFilePath;

  @NonNull
  public final TextView textSearch;

  private PdfFileListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull RelativeLayout relativeSearch, @NonNull TextView textFilePath,
      @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.listView = listView;
    this.relativeSearch = relativeSearch;
    this.textFilePath = textFilePath;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached root with no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so root stays the inflated layout; addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.pdf_file_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFileListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is camel-cased, listView, while the other three use underscores; the field name
      // matches it.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // relative_search is typed as RelativeLayout, so an element of another type there fails the
      // cast in the assignment rather than the null check.
      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.text_file_path;
      TextView textFilePath = rootView.findViewById(id);
      if (textFilePath == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      return new PdfFileListLayoutBinding((LinearLayout) rootView, listView, relativeSearch,
          textFilePath, textSearch);
    }
    // id still holds the ID whose lookup returned null, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
