/*
 * Submits one vote through the submitter, passing only the record's appKey, and returns the
 * submitter's result.
 */
package app.launcher

import dralalio.launcher.icon.anycon_voting.AppVoteRecord

/** Submits [voteRecord] for [target] within the current vote session. */
class VoteRecordSubmitJob(private val submitter: VoteSubmitter, private val sessionHolder: VoteSessionHolder,
                          private val target: VoteTarget, private val voteRecord: AppVoteRecord) {
    suspend operator fun invoke(): Any? {
        // The session is read when invoked, not when constructed, so the holder's current session
        // is used.
        val session = sessionHolder.session
        val record = voteRecord
        return submitter.submitVote(session, target, record.appKey, true)
    }
}
