/*
 * Binds one DocumentTypeClass item to a row, given the row's name text view, a Context and the
 * icon view.
 */
package app.document.views;

import android.content.Context;
import android.view.View;

import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass;

public interface DocumentTypeViewBinder {

    void bindDocumentView(DocumentTypeClass item,
                          GallaZaTextView nameTextView,
                          Context context,
                          View itemIcon);
}
