/*
 * Shows the sessions as rows plus one footer row at the end, using SessionDiffCallback for list
 * updates. f picks the layout and holder from the view type that c gives, e binds either a session
 * row or the footer, and b gives each row a stable long id. lastRefreshed is the reference time
 * for deciding whether a session is unlocked. It is set at construction and again in l, which
 * receives the previous and current lists, so one list snapshot is judged against one instant.
 */
package app.zenvirex.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import app.zenvirex.R;
import app.zenvirex.android.databinding.ItemSessionBinding;
import app.autofill.chooser.ClickForwarder;
import app.autofill.chooser.ClickDispatcher;
import app.zenvirex.core.SessionIcon;
import app.zenvirex.core.SessionModel;
import parcel.ParcelChecks;

public final class SessionListAdapter extends f5.k0_2 {
    public static final SessionListAdapterCompanion Companion = new SessionListAdapterCompanion();
    public final kotlin.jvm.functions.Function1 onItemClickListener;
    public final kotlin.jvm.functions.Function1 onItemLongClickListener;
    public final kotlin.jvm.functions.Function2 onSwitchStateChangedListener;
    public final View.OnClickListener footerClickListener;
    public Date lastRefreshed;

    public SessionListAdapter(ClickForwarder itemClickListener, ClickForwarder itemLongClickListener, SessionSwitchListener switchListener, ActionClickListener footerListener) {
        super(new SessionDiffCallback());
        this.onItemClickListener = itemClickListener;
        this.onItemLongClickListener = itemLongClickListener;
        this.onSwitchStateChangedListener = switchListener;
        this.footerClickListener = footerListener;
        this.lastRefreshed = new Date();
        k();
    }

    // One extra row for the footer.
    @Override
    public final int a() {
        // The footer is counted on top of the T.f list, so an empty list still yields one row.
        return T.f.size() + 1;
    }

    // Stable id built from the hashes of the whole session id and of its second half.
    @Override
    public final long b(int position) {
        // The footer's id is Long.MAX_VALUE.
        if (position == a() - 1) {
            return Long.MAX_VALUE;
        }
        String sessionId = ((SessionModel) T.f.get(position)).sessionId;
        // The low 32 bits are the id's hash read as unsigned, and the high 32 the hash of the
        // substring from length / 2 on. For "abcd" the low part is 2987074 and the high part is
        // the hash of "cd", 3169; an odd length such as 5 takes the last 3 characters.
        long hash = sessionId.hashCode() & 0xFFFFFFFFL;
        String secondHalf = sessionId.substring(sessionId.length() / 2);
        ParcelChecks.checkNotNullExpressionValue("substring(...)", secondHalf);
        // The int hash is sign-extended before the shift, but the shift clears the low 32 bits, so
        // the OR leaves the low part intact.
        return hash | ((long) secondHalf.hashCode() << 32);
    }

    @Override
    public final int c(int position) {
        // View type 1 marks the footer position and 0 every session row; f relies on the same
        // values.
        return position == a() - 1 ? 1 : 0;
    }

    @Override
    public final void e(f5.u1_2 holder, int position) {
        f5.u1_2 sessionHolder = (BaseSessionViewHolder) holder;
        if (sessionHolder instanceof SessionViewHolder) {
            SessionModel session = (SessionModel) T.f.get(position);
            SessionViewHolder viewHolder = (SessionViewHolder) sessionHolder;
            ParcelChecks.checkNotNull(session);
            Date now = this.lastRefreshed;
            kotlin.jvm.functions.Function1 onClickListener = this.onItemClickListener;
            ParcelChecks.checkNotNullParameter("onClickListener", onClickListener);
            kotlin.jvm.functions.Function1 onLongClickListener = this.onItemLongClickListener;
            ParcelChecks.checkNotNullParameter("onLongClickListener", onLongClickListener);
            kotlin.jvm.functions.Function2 onSwitchStateChanged = this.onSwitchStateChangedListener;
            ParcelChecks.checkNotNullParameter("onSwitchStateChangedListener", onSwitchStateChanged);
            ParcelChecks.checkNotNullParameter("now", now);
            Date unlockedUntil = session.unlockedUntil;
            // A session counts as unlocked only if unlockedUntil lies after lastRefreshed, not
            // after the current time. With unlockedUntil five minutes past lastRefreshed, it stays
            // shown as unlocked, even on rebinding, until l sets a newer lastRefreshed.
            boolean unlocked = (unlockedUntil != null && unlockedUntil.after(now) ? unlockedUntil : null) != null;
            ItemSessionBinding binding = viewHolder.binding;
            binding.layoutSession.setOnClickListener(new ClickDispatcher(onClickListener, 2, session));
            DelegatingLongClickListener longClickListener = new DelegatingLongClickListener(onLongClickListener, 1, session);
            binding.layoutSession.setOnLongClickListener(longClickListener);
            String description = session.description;
            binding.textSessionTitle.setText(description == null ? "<unknown>" : description);
            View itemView = viewHolder.a;
            boolean selfUnlocking = session.isSelfUnlocking;
            // isSelfUnlocking takes precedence over unlocked when the status text is chosen.
            String status = selfUnlocking ? itemView.getResources().getString(R.string.list_status_self_unlocking)
                    : unlocked ? itemView.getResources().getString(R.string.list_status_unlocked)
                    : itemView.getResources().getString(R.string.list_status_locked);
            binding.textSessionSubTitle.setText(status);
            AppCompatImageView imageIcon = binding.imageSessionIcon;
            Object tag = imageIcon.getTag();
            SessionIcon icon = session.icon;
            // The tag is compared with the icon by reference, so the image resource is set only
            // when the session's icon object differs from the last one set on this view.
            if (tag != icon) {
                imageIcon.setImageResource(icon.iconRes);
                imageIcon.setTag(icon);
            }
            View buttonLock = binding.layoutSessionLockUnlock;
            if (selfUnlocking) {
                // Self-unlocking sessions get no lock button.
                buttonLock.setVisibility(View.GONE);
            } else {
                buttonLock.setVisibility(View.VISIBLE);
                // The listener captures the unlocked value computed at bind time.
                buttonLock.setOnClickListener(new SessionLockToggleListener(onSwitchStateChanged, session, unlocked));
            }
            // The switch is set from unlocked in both branches, even when the lock layout is
            // hidden.
            binding.switchSessionLockUnlock.setChecked(unlocked);
        } else if (sessionHolder instanceof PlaceholderViewHolder) {
            sessionHolder.a.setOnClickListener(this.footerClickListener);
        }
    }

    @Override
    public final f5.u1_2 f(RecyclerView recyclerView, int viewType) {
        ParcelChecks.checkNotNullParameter("parent", recyclerView);
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        return viewType == 1 ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_session_footer, recyclerView, false)) : new SessionViewHolder(layoutInflater.inflate(R.layout.item_session, recyclerView, false));
    }

    @Override
    public final void l(List previousList, List currentList) {
        ParcelChecks.checkNotNullParameter("previousList", previousList);
        ParcelChecks.checkNotNullParameter("currentList", currentList);
        // l ignores both lists and only stamps a new reference time for later binds.
        this.lastRefreshed = new Date();
    }
}
