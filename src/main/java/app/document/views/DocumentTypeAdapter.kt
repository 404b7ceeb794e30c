/*
 * Turns a list of DocumentTypeClass items into RecyclerView rows, each showing a title and icon
 * for its document type and passing taps on to a DocumentTypeViewBinder. The useV2Layout flag,
 * fixed at construction, drives every step: which row layout onCreateViewHolder inflates, which
 * view ids the holder looks up, which string and drawable pair onBindViewHolder picks, and whether
 * the given typeface is applied. In legacy mode a layout resource from the host app, when one
 * exists, is used instead of the bundled one. Rows are addressed by their position in
 * documentTypes, so getItemCount and every bind read the same list.
 */
package app.document.views

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallazaSdk.R

/**
 * The context is nullable, but the two modes treat a null context differently. Binding leaves the
 * text and icon unset when it is null. Legacy inflation and the click handler dereference it with
 * !!, so both need a non-null context.
 */
class DocumentTypeAdapter(
    private val documentTypes: List<DocumentTypeClass>,
    private val listener: DocumentTypeViewBinder,
    private val useV2Layout: Boolean,
    private val context: Context?,
    private val typeface: Typeface
) : RecyclerView.Adapter<DocumentTypeAdapter.DocumentTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        // V2 mode always inflates the bundled V2 layout and never looks for a host override.
        val itemView = if (useV2Layout) {
            LayoutInflater.from(parent.context).inflate(
                R.layout.gallaza_item_documents_type_selection_v2, parent, false
            )
        } else {
            // The host app may supply its own item layout under this name
            val itemResId = context!!.resources.getIdentifier(
                "gallaza_documents_type_item", "layout",
                context.packageName
            )
            // getIdentifier returns 0 when context.packageName has no layout with that name. For
            // example, a host that defines no gallaza_documents_type_item gives 0, so
            // customItemFile is null and the elvis on the next step inflates the bundled legacy
            // layout. The name is resolved against context, while inflation uses parent.context.
            val customItemFile: View? = if (itemResId != 0) {
                LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
            } else {
                null
            }
            customItemFile ?: LayoutInflater.from(parent.context).inflate(
                R.layout.gallaza_item_view_documents_type_selection, parent, false
            )
        }

        return DocumentTypeViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: DocumentTypeViewHolder,
        position: Int
    ) {
        // position lies in 0 until documentTypes.size, the count that getItemCount reports.
        val documentType = documentTypes[position]

        val documentTypeEnum = documentType.documentTypeEnum

        // Each listed type sets one string and drawable pair, chosen by the layout mode. For
        // example, PASSPORT with useV2Layout false uses
        // gallaza_documents_selection_list_item_document_type_passport and the matching non-V2
        // icon. Every case runs inside context?.let, so a null context sets nothing. Enum values
        // that are not listed fall to else and also leave the text and icon unchanged.
        when (documentTypeEnum) {
            DocumentTypeEnum.ID_CARD -> {
                context?.let {
                    if (useV2Layout) {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_view_list_item_document_type_id_card_title_v2
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_id_card_v2
                        )
                    } else {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_list_item_document_type_id_card
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_id_card
                        )
                    }
                }
            }

            DocumentTypeEnum.PASSPORT -> {
                context?.let {
                    if (useV2Layout) {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_view_list_item_document_type_passport_title_v2
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_passport_v2
                        )
                    } else {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_list_item_document_type_passport
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_passport
                        )
                    }
                }
            }

            DocumentTypeEnum.DRIVER_LICENSE -> {
                context?.let {
                    if (useV2Layout) {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_view_list_item_document_type_driver_licence_title_v2
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_driver_license_v2
                        )
                    } else {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_list_item_document_type_driver_licence
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_driver_license
                        )
                    }
                }
            }

            DocumentTypeEnum.OTHER -> {
                context?.let {
                    if (useV2Layout) {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_view_list_item_document_type_other_title_v2
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_other_v2
                        )
                    } else {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_list_item_document_type_other
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_other
                        )
                    }
                }
            }

            DocumentTypeEnum.RESIDENCE_PERMIT -> {
                context?.let {
                    if (useV2Layout) {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_view_list_item_document_type_residence_permit_titlev2
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_residence_permit_v2
                        )
                    } else {
                        holder.textView.text = it.resources.getString(
                            R.string.gallaza_documents_selection_list_item_document_type_residence_permit
                        )
                        holder.iconView.setImageResource(
                            R.drawable.gallaza_ic_documents_type_selection_residence_permit
                        )
                    }
                }
            }

            else -> Unit
        }

        // The supplied typeface is applied only to legacy rows. V2 rows keep whatever font their
        // layout declares.
        if (!useV2Layout) {
            holder.textView.typeface = typeface
        }

        // The lambda captures the position passed to this bind call. A tap hands the listener that
        // item, the row's text view, the context (asserted non-null here) and the row view itself.
        holder.view.setOnClickListener {
            listener.bindDocumentView(
                documentTypes[position],
                holder.textView,
                context!!,
                holder.view
            )
        }

        // Storing the enum as the row view's tag means the document type can be read back from the
        // view alone.
        holder.view.tag = documentTypeEnum
    }

    /**
     * The size of documentTypes is the row count, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return documentTypes.size
    }

    /**
     * An inner class, so it can read useV2Layout and pick the matching view ids. A host-supplied
     * legacy layout must contain gallaza_document_icon and gallaza_document_text_view, or these
     * lookups find no view.
     */
    inner class DocumentTypeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = if (useV2Layout) {
            view.findViewById(R.id.gallaza_imageview_documents_type_selection_item)
        } else {
            view.findViewById(R.id.gallaza_document_icon)
        }
        val textView: GallaZaTextView = if (useV2Layout) {
            view.findViewById(R.id.gallaza_textview_documents_type_selection_item)
        } else {
            view.findViewById(R.id.gallaza_document_text_view)
        }
    }
}
