/*
 * Builds an Intent for an account chooser in one of two ways: directly from a list of arguments,
 * or from an AccountPickerOptions value made by its nested Builder. Each intent gets an action, a
 * target package and a set of extras. The action, package and every extra key are strings returned
 * by jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8. AccountPickerOptions keeps its state
 * in public fields, reached through static helpers that take the instance as their first argument.
 * Builder.build copies six builder values into a new options object and sets every other field to
 * its default.
 */
package account.picker;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import app.selmeria.Preconditions2;
import app.lint.CanIgnoreReturnValue;
import app.nullness.NonNull;
import app.nullness.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

public final class AccountPickerIntents {
    /**
     * Each argument goes into its own extra exactly as passed, nulls included, so the receiver
     * sees every one of these keys even when the caller gave null. The last four extras are fixed
     * (false, 0, 0 and a null String) and no argument can change them. The (String) null cast
     * chooses the String overload of putExtra, so that key is stored as a null String.
     */
    @ResultIgnorabilityUnspecified
    @Deprecated
    @NonNull
    public static Intent newChooseAccountIntent(@Nullable Account account, @Nullable ArrayList<Account> arrayList, @Nullable String[] strArr, boolean z11, @Nullable String str, @Nullable String str2, @Nullable String[] strArr2, @Nullable Bundle bundle) {
        // The Intent starts empty: the action, the package and all extras are set below, in the
        // same order as in the options-based method, and they use the same key strings where the
        // meaning matches.
        Intent intent = new Intent();
        Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qt"));
        intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qu"));
        intent.setPackage(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"));
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v|"), arrayList);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v}"), strArr);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v~"), bundle);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v\u007f"), account);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vx"), z11);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vy"), str);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vz"), str2);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v{"), strArr2);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vt"), false);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vu"), 0);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w|"), 0);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w}"), (String) null);
        return intent;
    }

    /**
     * Reads an AccountPickerOptions through its static helpers and copies six caller-controlled
     * values into extras: allowable accounts, allowable account types, options bundle, account,
     * the add-account flag and the selected account name. Every other extra gets a fixed value.
     * The package and action are set before any extra is added, and the result is a new Intent on
     * each call, so callers may change it without affecting later calls.
     */
    @NonNull
    public static Intent newChooseAccountIntentFromOptions(@NonNull AccountPickerOptions accountPickerOptions) {
        Intent intent = new Intent();
        AccountPickerOptions.clearSelectionFlag(accountPickerOptions);
        AccountPickerOptions.getCallingPackage(accountPickerOptions);
        Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qt"));
        AccountPickerOptions.getCallback(accountPickerOptions);
        Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~"));
        AccountPickerOptions.alwaysPromptFlag(accountPickerOptions);
        Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w\u007f"));
        AccountPickerOptions.clearSelectionFlag(accountPickerOptions);
        intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qu"));
        intent.setPackage(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"));
        // The list is put as-is, even when null. Because ArrayList is Serializable, this uses the
        // Serializable overload of putExtra, and the Account elements travel inside that value.
        ArrayList allowableAccounts = AccountPickerOptions.getAllowableAccounts(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v|"), allowableAccounts);
        // Unlike allowable accounts above, a null type list leaves this extra out of the intent
        // entirely instead of storing it as null, so a receiver must cope with the key being
        // absent.
        if (AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions) != null) {
            ArrayList allowableAccountTypes = AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions);
            // toArray with an empty String array returns a new array of exactly the list's size,
            // in list order. For example, a list of two type strings becomes a String[2]. The list
            // is a raw ArrayList, so a non-String element would raise ArrayStoreException at this
            // point.
            String[] strArr = (String[]) allowableAccountTypes.toArray(new String[0]);
            intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v}"), strArr);
        }
        Bundle optionsBundle = AccountPickerOptions.getOptionsBundle(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v~"), optionsBundle);
        Account account = AccountPickerOptions.getAccount(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|v\u007f"), account);
        AccountPickerOptions.alwaysPromptFlag(accountPickerOptions);
        // This key differs from the last-but-three extra of the deprecated method, so the two
        // intents do not carry the same set of keys.
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wx"), false);
        boolean isAddAccountAllowed = AccountPickerOptions.isAddAccountAllowed(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vx"), isAddAccountAllowed);
        String selectedAccountName = AccountPickerOptions.getSelectedAccountName(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vy"), selectedAccountName);
        AccountPickerOptions.allowSkipFlag(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vt"), false);
        AccountPickerOptions.getRequestedScope(accountPickerOptions);
        // The (String) null cast picks the String overload, so the key is present with a null
        // String value rather than missing.
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wy"), (String) null);
        AccountPickerOptions.getRequestedMode(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|vu"), 0);
        AccountPickerOptions.clearSelectionFlag(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w|"), 0);
        AccountPickerOptions.getCallingPackage(accountPickerOptions);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w}"), (String) null);
        // The extra below is attached only when this bundle holds at least one entry. When the
        // bundle is empty the key does not appear in the intent at all.
        Bundle bundle = new Bundle();
        AccountPickerOptions.clearSelectionFlag(accountPickerOptions);
        AccountPickerOptions.getCallback(accountPickerOptions);
        AccountPickerOptions.requireHandlerFlag(accountPickerOptions);
        AccountPickerOptions.showProgressFlag(accountPickerOptions);
        if (!bundle.isEmpty()) {
            intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wz"), bundle);
        }
        return intent;
    }

    /**
     * A mutable set of choices for newChooseAccountIntentFromOptions. It is normally created by
     * Builder.build, which sets every field. A value made with the plain constructor starts with
     * Java defaults instead (nulls, false and 0), which match the defaults that build writes.
     */
    public static class AccountPickerOptions {
        @Nullable
        public ArrayList allowableAccountTypes;
        @Nullable
        public ArrayList allowableAccounts;
        public boolean allowAddAccount;
        @Nullable
        public Bundle optionsBundle;
        @Nullable
        public Account account;
        public boolean alwaysPrompt;
        public boolean allowSkip;
        @Nullable
        public PickerCallback callback;
        public boolean clearAccountSelection;
        public boolean requireHandler;
        public boolean showProgress;
        @Nullable
        public String selectedAccountName;
        @Nullable
        public String callingPackage;
        @Nullable
        public String requestedScope;
        public int requestedMode;

        /**
         * Gathers the six values a caller may set. Each setter returns this so calls can be
         * chained, and any value never set stays null, or false for allowAddAccount.
         */
        public static class Builder {
            @Nullable
            public Account account;
            @Nullable
            public String selectedAccountName;
            @Nullable
            public Bundle optionsBundle;
            @Nullable
            public ArrayList allowableAccountTypes;
            @Nullable
            public ArrayList allowableAccounts;
            public boolean allowAddAccount = false;

            @NonNull
            @CanIgnoreReturnValue
            public Builder setAllowableAccounts(@Nullable List<Account> list) {
                // The list is copied into a new ArrayList, so later changes to the caller's list
                // do not reach the builder. Passing null clears any earlier list. The copy is
                // shallow: the Account objects themselves are shared.
                this.allowableAccounts = list == null ? null : new ArrayList(list);
                return this;
            }

            @NonNull
            @CanIgnoreReturnValue
            public Builder setAllowableAccountTypes(@Nullable List<String> list) {
                // This works the same way as setAllowableAccounts: a shallow copy, with null
                // clearing the field.
                this.allowableAccountTypes = list == null ? null : new ArrayList(list);
                return this;
            }

            @NonNull
            @CanIgnoreReturnValue
            public Builder setAllowAddAccount(boolean z) {
                this.allowAddAccount = z;
                return this;
            }

            @NonNull
            @CanIgnoreReturnValue
            public Builder setOptionsBundle(@Nullable Bundle bundle) {
                this.optionsBundle = bundle;
                return this;
            }

            @NonNull
            @CanIgnoreReturnValue
            public Builder setAccount(@Nullable Account account) {
                this.account = account;
                return this;
            }

            @NonNull
            @CanIgnoreReturnValue
            public Builder setSelectedAccountName(@Nullable String str) {
                this.selectedAccountName = str;
                return this;
            }

            /**
             * Creates a new options object on each call, copies in the six builder values, and
             * writes the default (null, false or 0) into every other field. The builder's lists
             * are handed over by reference, so a built options object shares them with the builder
             * until a setter on the builder replaces the list with a new copy.
             */
            @NonNull
            public AccountPickerOptions build() {
                Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qt"));
                Preconditions2.checkArgument(true, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~"));
                AccountPickerOptions accountPickerOptions = new AccountPickerOptions();
                AccountPickerOptions.setAllowableAccountTypes(accountPickerOptions, allowableAccountTypes);
                AccountPickerOptions.setAllowableAccounts(accountPickerOptions, allowableAccounts);
                AccountPickerOptions.setAllowAddAccount(accountPickerOptions, allowAddAccount);
                // The clear helpers ignore their second argument, so the null, false or 0 passed
                // here does not decide the stored value. Each helper writes its own default.
                AccountPickerOptions.clearCallback(accountPickerOptions, null);
                AccountPickerOptions.clearCallingPackage(accountPickerOptions, null);
                AccountPickerOptions.setOptionsBundle(accountPickerOptions, optionsBundle);
                AccountPickerOptions.setAccount(accountPickerOptions, account);
                AccountPickerOptions.clearAlwaysPrompt(accountPickerOptions, false);
                AccountPickerOptions.clearAllowSkip(accountPickerOptions, false);
                AccountPickerOptions.clearRequestedScope(accountPickerOptions, null);
                AccountPickerOptions.clearRequestedMode(accountPickerOptions, 0);
                AccountPickerOptions.setSelectedAccountName(accountPickerOptions, selectedAccountName);
                AccountPickerOptions.clearAccountSelectionFlag(accountPickerOptions, false);
                AccountPickerOptions.clearRequireHandler(accountPickerOptions, false);
                AccountPickerOptions.clearShowProgress(accountPickerOptions, false);
                return accountPickerOptions;
            }
        }

        /**
         * Each clear helper in this group discards its second parameter and stores its field's
         * default (false, null or 0), whatever the caller passes.
         */
        public static void clearAccountSelectionFlag(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.clearAccountSelection = false;
        }

        public static void clearAllowSkip(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.allowSkip = false;
        }

        public static void clearAlwaysPrompt(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.alwaysPrompt = false;
        }

        public static void clearCallback(AccountPickerOptions accountPickerOptions, PickerCallback pickerCallback) {
            accountPickerOptions.callback = null;
        }

        public static void clearCallingPackage(AccountPickerOptions accountPickerOptions, String string) {
            accountPickerOptions.callingPackage = null;
        }

        public static void clearRequestedMode(AccountPickerOptions accountPickerOptions, int n) {
            accountPickerOptions.requestedMode = 0;
        }

        public static void clearRequestedScope(AccountPickerOptions accountPickerOptions, String string) {
            accountPickerOptions.requestedScope = null;
        }

        public static void clearRequireHandler(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.requireHandler = false;
        }

        public static void clearShowProgress(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.showProgress = false;
        }

        /**
         * These plain getters return the stored reference with no copy, so changing a returned
         * list or bundle changes the options object itself.
         */
        public static Account getAccount(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.account;
        }

        public static boolean alwaysPromptFlag(AccountPickerOptions accountPickerOptions) {
            boolean alwaysPrompt = accountPickerOptions.alwaysPrompt;
            return false;
        }

        public static ArrayList getAllowableAccountTypes(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccountTypes;
        }

        public static ArrayList getAllowableAccounts(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccounts;
        }

        public static PickerCallback getCallback(AccountPickerOptions accountPickerOptions) {
            PickerCallback callback = accountPickerOptions.callback;
            return null;
        }

        public static String getCallingPackage(AccountPickerOptions accountPickerOptions) {
            String callingPackage = accountPickerOptions.callingPackage;
            return null;
        }

        public static Bundle getOptionsBundle(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.optionsBundle;
        }

        public static int getRequestedMode(AccountPickerOptions accountPickerOptions) {
            int requestedMode = accountPickerOptions.requestedMode;
            return 0;
        }

        public static String getRequestedScope(AccountPickerOptions accountPickerOptions) {
            String requestedScope = accountPickerOptions.requestedScope;
            return null;
        }

        public static String getSelectedAccountName(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.selectedAccountName;
        }

        public static boolean isAddAccountAllowed(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowAddAccount;
        }

        public static boolean requireHandlerFlag(AccountPickerOptions accountPickerOptions) {
            boolean requireHandler = accountPickerOptions.requireHandler;
            return false;
        }

        public static boolean showProgressFlag(AccountPickerOptions accountPickerOptions) {
            boolean showProgress = accountPickerOptions.showProgress;
            return false;
        }

        /**
         * The setters store the reference they are given without copying it, unlike the Builder's
         * list setters, so the caller and the options object share any list or bundle passed in.
         */
        public static void setAccount(AccountPickerOptions accountPickerOptions, Account account2) {
            accountPickerOptions.account = account2;
        }

        public static void setAllowableAccountTypes(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccountTypes = arrayList;
        }

        public static void setAllowableAccounts(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccounts = arrayList;
        }

        public static void setAllowAddAccount(AccountPickerOptions accountPickerOptions, boolean bl) {
            accountPickerOptions.allowAddAccount = bl;
        }

        public static void setOptionsBundle(AccountPickerOptions accountPickerOptions, Bundle bundle) {
            accountPickerOptions.optionsBundle = bundle;
        }

        public static void setSelectedAccountName(AccountPickerOptions accountPickerOptions, String string) {
            accountPickerOptions.selectedAccountName = string;
        }

        public static boolean allowSkipFlag(AccountPickerOptions accountPickerOptions) {
            boolean allowSkip = accountPickerOptions.allowSkip;
            return false;
        }

        public static boolean clearSelectionFlag(AccountPickerOptions accountPickerOptions) {
            boolean clearAccountSelection = accountPickerOptions.clearAccountSelection;
            return false;
        }
    }
}
