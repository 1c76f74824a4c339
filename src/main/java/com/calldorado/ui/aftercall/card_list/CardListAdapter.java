package com.calldorado.ui.aftercall.card_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.android.R;

import java.util.ArrayList;

/**
 * The adapter of the after-call cards page: one row per card, its view type the card's type code.
 * A card that carries a prebuilt view shows that view; the others show their title and text.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    private final Context context;
    private ArrayList<CardListItem> cards;
    private CardListItem.CardClickListener clickListener;
    private CardListItem exposedCard;

    public CardListAdapter(Context context, ArrayList<CardListItem> cards) {
        this.context = context;
        this.cards = cards;
    }

    public void setClickListener(CardListItem.CardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The card last tapped (the one a later text update is meant for), or null. */
    public CardListItem getExposedCard() {
        return exposedCard;
    }

    /** Shows another list of cards. */
    public void setCards(ArrayList<CardListItem> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    /** The card at this position was on screen during the session: its row is bound again. */
    public void refreshCard(int position) {
        if (position >= 0 && position < cards.size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cards.get(position).getType();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.cdo_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        final CardListItem card = cards.get(position);
        holder.content.removeAllViews();
        if (card.getData() instanceof View) {
            View view = (View) card.getData();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            holder.content.addView(view);
        }
        holder.title.setText(card.getText());
        holder.title.setVisibility(TextUtils.isEmpty(card.getText()) ? View.GONE : View.VISIBLE);
        holder.text.setText(card.getExtra());
        holder.text.setVisibility(TextUtils.isEmpty(card.getExtra()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            exposedCard = card;
            if (clickListener != null) {
                clickListener.onCardClick(card);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCardLongClick(card);
            }
            return true;
        });
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;
        final FrameLayout content;

        CardViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cdo_card_title);
            text = itemView.findViewById(R.id.cdo_card_text);
            content = itemView.findViewById(R.id.cdo_card_content);
        }
    }
}
