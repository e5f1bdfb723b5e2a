/*
 * Stand-in for the card reader library's ApplicationIdentifier, which is not served by any
 * registry: a card application on a chip card, as the reader lists them for the cardholder to
 * choose. Only what this project uses.
 */
package com.roam.roamreaderunifiedapi.data;

import java.io.Serializable;

public class ApplicationIdentifier implements Serializable {
    private final String aid;
    private final String applicationLabel;

    public ApplicationIdentifier(String aid, String applicationLabel) {
        this.aid = aid;
        this.applicationLabel = applicationLabel;
    }

    /**
     * What a list of applications shows for this one.
     */
    @Override
    public String toString() {
        return applicationLabel + " (" + aid + ")";
    }
}
