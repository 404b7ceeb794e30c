package app.locale;

import java.util.Comparator;

import app.ui.language.item.LanguageItem;

/**
 * Orders the language options by their locale tag, so "bg" comes before "en".
 */
final class LanguageItemComparator<T> implements Comparator<T> {

    @Override
    public int compare(T first, T second) {
        return ((LanguageItem) first).getLanguage().getLocale()
                .compareTo(((LanguageItem) second).getLanguage().getLocale());
    }
}
