package app.launcher

/**
 * Returns whatever the job's load reports.
 */
internal suspend fun VotingLoadTask(job: FontLoadJob): Boolean =
  job.load()
