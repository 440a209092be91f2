/*
 * Classifies text and finds links through the platform TextClassifier. From API 28 on, both
 * operations build platform request objects through helper wrappers and turn the platform results
 * into this app's result types. Below that, classifyText goes through an older helper path and
 * findLinks hands the whole request to a process-wide ClassifierDelegate. The first construction
 * creates that delegate and every later instance shares it. Both operations call
 * BaseClassifier.checkInitialized first.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SystemTextClassifier extends BaseClassifier {
    public final TextClassifier classifier;
    /**
     * Shared delegate, used only for link detection below API 28.
     */
    public final ClassifierDelegate delegate;
    public final Context context;

    public SystemTextClassifier(Context context, TextClassifier textClassifier) {
        super(0);
        this.context = context;
        this.classifier = AndroidApiHelper.asTextClassifier(textClassifier);

        // The delegate is built from the application context, which outlives any activity context
        // passed in.
        if(ClassifierDelegate.instance == null) {
            ClassifierConfig config = new ClassifierConfig(context.getApplicationContext());
            ClassifierDelegate.instance = new ClassifierDelegate(config);
        }
        this.delegate = ClassifierDelegate.instance;
    }

    @Override
    public final TextResult classifyText(TextRequest request) {
        BaseClassifier.checkInitialized();
        Context context = this.context;
        CharSequence text = (CharSequence) request.text;
        int offset = request.offset;

        if(Build.VERSION.SDK_INT >= 28) {
            TextClassifier classifier = this.classifier;
            AccessibilityHelper.prepare();

            TextClassification.Request.Builder builder = AccessibilityHelper.newRequestBuilder(offset, text);
            builder = AccessibilityHelper.wrapRequest(builder);
            // The Long referenceTime becomes an Instant and then a zoned date-time, the form the
            // platform request builder accepts.
            Instant instant = TimeConversions.toInstant((Long) request.referenceTime);
            ZoneOffset utc = ZoneOffset.UTC;
            builder = AccessibilityHelper.setReferenceTime(builder, TimeConversions.toZonedDateTime(instant));

            TextClassification.Request requestApi34 = (TextClassification.Request) AccessibilityHelper.build(builder);

            TextClassification result = classifier.classifyText(requestApi34);
            // TextResult.of turns the platform classification into this app's result with the help
            // of the context.
            return TextResult.of(context, result);
        } else {
            // Before API 28 the text and offset go straight to the helper, with no request object.
            TextClassification result = AndroidApiHelper.classifyText(classifier, text, offset);
            return TextResult.of(context, result);
        }
    }

    @Override
    public final LinksResult findLinks(ChunkReader config) {
        BaseClassifier.checkInitialized();
        int apiVersion = Build.VERSION.SDK_INT;

        if(apiVersion >= 28) {
            TextClassifier classifier = this.classifier;
            AccessibilityHelper.prepareLinks();

            SpannedString text = (SpannedString) config.text;
            TextLinks.Request.Builder builder = AccessibilityHelper.newLinksRequest(text);
            builder = AccessibilityHelper.withDefaults(builder, null);

            LinkOptions options = (LinkOptions) config.options;
            // Stays null when the request carries no options.
            TextClassifier.EntityConfig configApi29 = null;

            if(options != null) {
                boolean explicit = options.useExplicit;
                List hints = (List) options.hints;
                List excludedEntities = (List) options.excluded;
                List includedEntities = (List) options.included;

                // From API 29 the entity config builder takes the included and excluded types, the
                // hints and the explicit flag directly.
                if(apiVersion >= 29) {
                    TextClassifier.EntityConfig.Builder configBuilderApi29 = ViewProperties.newEntityConfigBuilder();
                    configBuilderApi29 = configBuilderApi29.setIncludedTypes(includedEntities);
                    configBuilderApi29 = ViewProperties.setExcludedEntities(configBuilderApi29, excludedEntities);
                    configBuilderApi29 = ViewProperties.setHints(configBuilderApi29, hints);
                    configBuilderApi29 = ViewProperties.setUseExplicit(configBuilderApi29, explicit);

                    configApi29 = ViewProperties.createEntityConfig(configBuilderApi29);
                } else if (explicit) {
                    configApi29 = AccessibilityHelper.newEntityConfig(hints, includedEntities, excludedEntities);
                } else {
                    // Build the explicit entity list by hand: included types minus excluded ones
                    WeakReferenceSet entitiesSet = new WeakReferenceSet(0);

                    // For example, included types phone, url and email with email excluded leave
                    // an explicit list of phone and url; with no included list the set stays
                    // empty, and so does the list.
                    if (includedEntities != null) {
                        entitiesSet.addAll(includedEntities);
                    }

                    entitiesSet.removeAll(excludedEntities);

                    List list = new ArrayList(entitiesSet);
                    configApi29 = TextClassifier.EntityConfig.createWithExplicitEntityList(list);
                }
            }

            builder = AccessibilityHelper.setEntityConfig(builder, configApi29);
            TextLinks.Request linksRequest = AccessibilityHelper.buildLinksRequest(builder);

            // The platform classifier does the link generation itself.
            TextLinks resultLinks = PlatformApiHelper.generateLinks(classifier, linksRequest);
            int flags = LinksResult.flags;
            List itemsList = new ArrayList();

            Collection links = AccessibilityHelper.getLinks(resultLinks);
            String textStr = text.toString();

            List result = (List) itemsList;

            // Each platform link becomes one item holding its start and end offsets and a map from
            // entity type to confidence score.
            for (TextLinks.TextLink link : (Collection<TextLinks.TextLink>) links) {
                int start = AccessibilityHelper.getStart(link);
                int end = AccessibilityHelper.getEnd(link);

                int entityCount = ApiCompat.getEntityCount(link);
                // Sized for the link's entity count, so a link with three candidate types gets
                // room for three entries.
                SettingsCacheMap entityMap = new SettingsCacheMap(entityCount);

                int c;
                for (c = 0; c < entityCount; ++c) {
                    String entityApi28 = link.getEntity(c);
                    float confidenceApi28 = ApiCompat.getConfidenceScore(link, entityApi28);
                    entityMap.put(entityApi28, confidenceApi28);
                }

                Cha result2 = new Cha(start, end, entityMap);
                result.add(result2);
            }

            Bundle bundle = Bundle.EMPTY;

            // Pairs the original text, as a String, with the items in the order the links
            // collection yielded them.
            LinksResult linksResult = new LinksResult(textStr, (List)itemsList);
            return linksResult;
        } else {
            // Below API 28 the whole request, options included, goes to the shared delegate.
            return delegate.findLinks(config);
        }
    }

}
