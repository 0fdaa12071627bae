package app.callbacks;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import annotations.NonNull;
import annotations.Nullable;

public class LanguageRequest
{
    public final List names;
    public final List locales;
    
    /**
     * Copies this object's fields out of {@code builder}.
     *
     * @param builder A Builder instance holding the fields for this request.
     * @param accessMarker Unused.
     */
    public LanguageRequest(final Builder builder, final RequestAccessMarker accessMarker) {
        this.names = new ArrayList(Builder.namesOf(builder));
        this.locales = new ArrayList(Builder.localesOf(builder));
    }
    
    /**
     * Creates a new {@link LanguageRequest.Builder}.
     *
     * @return A {@link LanguageRequest.Builder} instance
     */
    @NonNull
    public static Builder builder() {
        return new Builder(null);
    }
    
    public static class Builder
    {
        public final List names;
        public final List locales;
        
        /**
         * Adds a {@link Locale} to the request.
         *
         * @param locale The {@link Locale} to add.
         * @return A {@link LanguageRequest.Builder} containing the requested {@link Locale}.
         */
        @NonNull
        public Builder addLocale(@Nullable final Locale locale) {
            this.locales.add(locale);
            return this;
        }

        /**
         * Adds a {@link String} to the request.
         *
         * @param name The {@link String} to add.
         * @return A {@link LanguageRequest.Builder} containing the requested {@link String}.
         */
        public Builder addName(final String name) {
            this.names.add(name);
            return this;
        }
        
        /**
         * Builds a {@link LanguageRequest} instance.
         *
         * @return A {@link LanguageRequest}.
         */
        @NonNull
        public LanguageRequest build() {
            return new LanguageRequest(this, null);
        }
        
        public Builder() {
            this.names = new ArrayList();
            this.locales = new ArrayList();
        }
        
        public Builder(final BuilderAccessMarker builderAccessMarker) {
            this();
        }
        
        public static List localesOf(final Builder builder) {
            return builder.locales;
        }
        
        public static List namesOf(final Builder builder) {
            return builder.names;
        }
    }
    
    @Override
    public String toString() {
        return String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[] { this.names, this.locales });
    }

    /**
     * Returns a {@link List} of {@link Locale}s required for this request.
     *
     * @return A {@link List} of {@link Locale}s.
     */
    public List<Locale> getLocales() {
        return this.locales;
    }

    /**
     * Returns a {@link List} of {@link String}s required for this request.
     *
     * @return A {@link List} of {@link String}s.
     */
    public List<String> getNames() {
        return this.names;
    }
}
