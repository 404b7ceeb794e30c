/*
 * Builds the selectable UI languages by walking every locale enum constant, pairing each one that
 * has a case with its display-name string resource in a LanguageItem. The items are then ordered
 * with LanguageItemComparator and returned as a new list. Constants with no case in the switch are
 * left out.
 */
package app.locale;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaLocaleEnum;
import com.gallazaSdk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.language.item.LanguageItem;
import kotlin.collections.CollectionsKt;

public final class LanguageOptionsFactory {

    public LanguageOptionsFactory() {
    }

    public final List<LanguageItem> getLanguageOptions() {
        // Items arrive here in enum declaration order; the sort below sets the final order.
        List languageItems = new ArrayList<>();

        for(GallazaLocaleEnum type : GallazaLocaleEnum.values()) {
            LanguageItem item;
            // Each case maps one locale to its _v2 display-name string; a locale added to the enum
            // needs a case here to appear in the list.
            switch (type) {
                case EN:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_en_v2, type);
                    break;
                case LT:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_lt_v2, type);
                    break;
                case PL:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_pl_v2, type);
                    break;
                case RU:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_ru_v2, type);
                    break;
                case RO:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_ro_v2, type);
                    break;
                case LV:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_lv_v2, type);
                    break;
                case FR:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_fr_v2, type);
                    break;
                case IT:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_it_v2, type);
                    break;
                case DE:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_de_v2, type);
                    break;
                case ES:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_es_v2, type);
                    break;
                case SV:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_sv_v2, type);
                    break;
                case BG:
                    item = new LanguageItem(R.string.gallaza_language_selection_name_bg_v2, type);
                    break;
                default:
                    // Skips the add below, so unmatched locales never appear and no unassigned
                    // item is ever added.
                    continue;
            }

            languageItems.add(item);
        }

        // Sorting is skipped for zero or one item, where the order cannot change.
        if (languageItems.size() > 1) {
            CollectionsKt.sortWith(languageItems, new LanguageItemComparator<>());
        }

        // Returns a new list copied from the sorted one, so later changes to languageItems do not
        // show through.
        return CollectionsKt.toList(languageItems);
    }
}
