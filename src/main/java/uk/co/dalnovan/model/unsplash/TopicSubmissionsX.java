/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.dalnovan.model.unsplash;

public final class TopicSubmissionsX {
}
