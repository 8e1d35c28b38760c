/*
 * Looks up a country's advice by passing it to adviceMapper.getMivaTec and returns that result.
 */
package app.repo

suspend fun AdviceRepository.getUkGovMivaTec(country: String) = adviceMapper.getMivaTec(country)
