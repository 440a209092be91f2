package dralalio.launcher.backend.reward.model;

/**
 * A reward the backend grants the account; amount is the number of Pro days.
 */
public final class RewardSummary {
    public final int amount;

    public RewardSummary(int amount) {
        this.amount = amount;
    }
}
