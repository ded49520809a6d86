package ads.consent

/** The consent tool choice under the name the consent facade uses. */
typealias GdprTool = ConsentTool
