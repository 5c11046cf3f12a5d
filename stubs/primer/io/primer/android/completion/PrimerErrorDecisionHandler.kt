// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. The app only passes it on.
package io.primer.android.completion

interface PrimerErrorDecisionHandler
