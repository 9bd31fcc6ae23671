/*
 * Shows logins in a RecyclerView with an optional header row and filters them through LoginFilter.
 * submitLogins stores the list in visibleLogins, putting a header entry in front when a header
 * click listener exists, then reruns the filter with its last constraint. Type 0 rows bind a
 * LoginModel and send clicks to clickListener. Type 1 is the header row and uses
 * headerClickListener. Stable ids derived from each loginId let RecyclerView keep row state across
 * list updates.
 */
package app.zenvirex.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.autofill.chooser.ClickDispatcher;
import app.autofill.chooser.ClickForwarder;
import app.checks.ParcelChecks;
import app.coroutines.CoroutineHelpers;
import kotlin.jvm.functions.Function1;
import app.zenvirex.R;
import app.zenvirex.android.LoginModel;
import app.zenvirex.android.LoginModelDisplayInfo;
import mivitia.ClickHandler;
import app.lists.ListUtils;
import androidx.recyclerview.widget.ListAdapter;
import app.zenvirex.android.databinding.ItemLoginBinding;

import java.util.List;

public final class LoginListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> implements Filterable {
   public static final LoginListAdapterCompanion Companion = new LoginListAdapterCompanion();
   /**
    * The list from the last submitLogins call, with the header entry when there is one.
    */
   public List visibleLogins;
   public final Function1 clickListener;
   public final View.OnClickListener headerClickListener;
   /**
    * Created once in the constructor and returned by every getFilter call.
    */
   public final LoginFilter filter;

   public LoginListAdapter(ClickForwarder clickListener, ClickHandler headerClickListener) {
      super(new LoginDiffCallback());
      this.clickListener = clickListener;
      this.headerClickListener = headerClickListener;
      // Set in the constructor because RecyclerView rejects this change once the adapter has
      // observers.
      this.setHasStableIds(true);
      this.filter = new LoginFilter(this);
   }

   // Stable id built from the hash of the whole login id and the hash of its second half.
   @Override
   public final long getItemId(int position) {
      LoginModel model = (LoginModel)this.getCurrentList().get(position);
      long itemId;
      if (model != null) {
         String loginId = model.loginId;
         // The low 32 bits hold the full id's hash, masked so a negative hash does not spread into
         // the upper half; the high 32 bits hold the second half's hash. Example: for "abc",
         // length 3 / 2 = 1, so the second half is "bc" and includes the middle character.
         long fullHash = loginId.hashCode() & 0xFFFFFFFFL;
         String secondHalf = loginId.substring(loginId.length() / 2);
         ParcelChecks.checkExpression("substring(...)", secondHalf);
         itemId = fullHash | (long) secondHalf.hashCode() << 32;
      } else {
         // The null header entry gets Long.MAX_VALUE.
         itemId = Long.MAX_VALUE;
      }
      return itemId;
   }

   // A null entry stands for the header row.
   @Override
   public final int getItemViewType(int position) {
      return ((LoginModel)this.getCurrentList().get(position)) == null ? 1 : 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // LoginHeaderViewHolder is created for type 0 login rows, and PlaceholderLoginViewHolder for
      // the type 1 header.
      BaseLoginViewHolder baseHolder = (BaseLoginViewHolder)holder;
      if (baseHolder instanceof LoginHeaderViewHolder) {
         LoginHeaderViewHolder loginHolder = (LoginHeaderViewHolder)baseHolder;
         Object item = this.getCurrentList().get(position);
         // This holds because type 0 is given only to non-null entries.
         ParcelChecks.checkNotNull(item);
         LoginModel model = (LoginModel)item;
         Function1 clickFunction = this.clickListener;
         ParcelChecks.checkParameter("onClickListener", clickFunction);
         ItemLoginBinding binding = loginHolder.binding;
         // Rebinding sets a new listener, so a recycled view sends clicks for its current login
         // rather than the previous one.
         binding.getRoot().setOnClickListener(new ClickDispatcher(clickFunction, 1, model));
         LoginModelDisplayInfo displayInfo = model.displayInfo;
         String headline = displayInfo.headline;
         if (headline == null) {
            // With no headline, the row shows the placeholder string of the login's uiType.
            headline = loginHolder.itemView.getContext().getString(model.uiType.placeholderResId);
         }

         binding.textLoginTitle.setText(headline);
         AppCompatTextView subheadline = binding.textLoginSubTitle;
         String subheadlineText = displayInfo.subheadline;
         if (subheadlineText != null) {
            subheadline.setText(subheadlineText);
            // A missing subheadline hides the view instead
            // of leaving stale text.
            subheadline.setVisibility(View.VISIBLE);
         } else {
            subheadline.setVisibility(View.GONE);
         }

         // Set on every bind so a recycled view does not keep a monospace face from an earlier
         // row.
         subheadline.setTypeface(displayInfo.subheadlineMonospace ? Typeface.MONOSPACE : Typeface.DEFAULT);
      } else if (baseHolder instanceof PlaceholderLoginViewHolder) {
         // Header rows only get the click listener; they carry no model.
         baseHolder.itemView.setOnClickListener(this.headerClickListener);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      ParcelChecks.checkParameter("parent", parent);
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      BaseLoginViewHolder itemView;
      // Type 1 is the header layout; every other type inflates a login row.
      if (viewType == 1) {
         View headerView = inflater.inflate(R.layout.item_login_header, parent, false);
         ParcelChecks.checkExpression("inflate(...)", headerView);
         itemView = new PlaceholderLoginViewHolder(headerView);
      } else {

         View view = LayoutInflater
                 .from(parent.getContext())
                 .inflate(R.layout.item_login, parent, false);
         ParcelChecks.checkExpression("inflate(...)", view);
         itemView = new LoginHeaderViewHolder(view);
      }

      return itemView;
   }

   @Override
   public final Filter getFilter() {
      return this.filter;
   }

   public final void submitLogins(List logins) {
      ParcelChecks.checkParameter("logins", logins);
      if (this.headerClickListener != null) {
         // A header is added only when a header click listener was given; without one the list is
         // used as passed.
         this.visibleLogins = ListUtils.withHeader(logins, CoroutineHelpers.createHeader(null));
      } else {
         this.visibleLogins = logins;
      }

      LoginFilter loginFilter = this.filter;
      // Resets filteredItems and reruns the filter with lastConstraint, so the last query is
      // applied again to the new list.
      loginFilter.filteredItems = null;
      loginFilter.filter(loginFilter.lastConstraint);
   }
}
