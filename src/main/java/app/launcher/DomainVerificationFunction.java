/*
 * A two-way callback whose kind picks the job, with the shared domains map playing a different
 * role in each. Kind 0 merges one usage record into a map keyed by package name. The merged entry
 * spans the earliest start to the latest end and sums each record's length into offset. Any other
 * kind fills a dialog that prints the whole map as domain verification status, offers a settings
 * action and adds a cancel button.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DomainVerificationFunction implements Function1 {
    public final int kind;
    public final LinkedHashMap domains;

    public DomainVerificationFunction(LinkedHashMap domains, int kind) {
        this.kind = kind;
        this.domains = domains;
    }


    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                UsageEventRecord groupList = (UsageEventRecord) param;
                TimeRange range = (TimeRange) domains.get(groupList.packageName);
                // The first record for a package seeds its entry, with its own length as the
                // starting offset.
                if (range == null) {
                    domains.put(
                        groupList.packageName,
                        new TimeRange(
                            groupList.packageName,
                            groupList.startMillis,
                            groupList.endMillis,
                            groupList.endMillis - groupList.startMillis
                        )
                    );
                } else {
                    range.startMillis = Math.min(range.startMillis, groupList.startMillis);
                    range.endMillis = Math.max(range.endMillis, groupList.endMillis);
                    // Lengths are summed, not unioned, so overlapping records count twice. For
                    // example, [100,200] then [150,400] give start 100, end 400 and offset 100 +
                    // 250 = 350.
                    range.offset += groupList.endMillis - groupList.startMillis;
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogBuilder dialog = (DialogBuilder) param;
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                // The map is printed through its own toString.
                Dialogs.setMessage(dialog, "Verification status for domains: " + domains, 2);
                Dialogs.setTitleAndIcon(
                    dialog,
                    "Change open by default",
                    null,
                    false,
                    false,
                    new SettingsLinkAction(3, 0, null),
                    30
                );
                dialog.setCancelButton(null);
                return Unit.INSTANCE;
            }
        }
    }
}
