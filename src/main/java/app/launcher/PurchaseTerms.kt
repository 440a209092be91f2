package app.launcher

/** The terms a licence is sold on: its regular offer and, where there is one, the alternative offer. */
class PurchaseTerms(
    @JvmField val base: ProLicenseOffer,
    @JvmField val variant: ProLicenseOffer?,
)
