package dao

/** The stored user, over the user table (the onboarding observes it). */
interface DownloadDao
