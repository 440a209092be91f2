/*
 * Builds a promotion entry whose title, subtitle and badge come either from the constructor
 * arguments or from resources, chosen by bits of mask.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Set;

public final class PromoOffer {
	public final int kind;
	public final Long expiresAt;
	public final CharSequence title;
    public final CharSequence subtitle;
	public final int icon;
	public final Set tags;
	public final int badgeIcon;
	public PromoOffer(int kind, Context context, Long expiresAt, int titleRes, String title, String subtitle, Set tags, int mask) {
		titleRes = (mask & 8) != 0 ? 0 : titleRes;
		title = (mask & 16) != 0 ? context.getString(titleRes) : title;
		// Bit 32 clear picks the notice string as the subtitle fallback and bit 64 applies it, so
		// mask 64 gives the notice and mask 96 gives null.
		int defaultRes = (mask & 32) == 0 ? R.string.purchase_price_increase_notice : 0;
 
		subtitle = (mask & 64) != 0 ? (defaultRes != 0 ? context.getString(defaultRes) : null) : subtitle;
		// Bit 512 picks the pro badge, otherwise the gift badge.
		int badgeRes = (mask & 512) != 0 ? R.drawable.ic_ip_act_niagara_pro : R.drawable.ic_ip_act_ic_fluent_gift;
			this.kind = kind;
            this.expiresAt = expiresAt;
			this.title = title;
			this.subtitle = subtitle;
			this.icon = R.drawable.promotion_black_friday;
			this.tags = tags;
			this.badgeIcon = badgeRes;
	}
}
