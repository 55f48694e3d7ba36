/*
 * Static numeric helpers: angle, linear and quadratic-Bezier interpolation, ramp envelopes for
 * animation timing, percentage-weighted random dispatch of Runnables, and decimal or
 * integer-multiple rounding. Results are built from the lerp, clamp and multiply overloads defined
 * here. The random helpers draw from the shared rand field, Math.random or a fresh Random.
 */
package com.zentalor.totislib.server.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ZentalorMathUtils {
    public static Random rand = new Random();

    public static final float E = 2.7182818284590452354f;

    public static final float PI = 3.14159265358979323846f;

    public static final float RADIANS = PI / 180.0f;

    public static final float DEGREES = 57.29578f;




    /**
     * Steps the angle by phi for each index and y linearly from 1 down to -1, leaving y unscaled.
     * x and z lie on a circle of radius sqrt(1 - y*y) times half the given radius. For n = 3, y is
     * 1, 0, -1, and only the middle point leaves the axis.
     */
    public static List<Vec3> fibonacciSphere(int n, double radius, double scale) {
        // Lista para almacenar los puntos de la esfera
        List<Vec3> points = new ArrayList<>();
        
        radius /= 2;
        // Número de revoluciones (para crear el patrón en espiral)
        double phi = Math.PI * (Math.sqrt(5) - 1);  // "Phi" es el ángulo áureo

        // Generación de los puntos
        for (int i = 0; i < n; i++) {
            // Distribución uniforme en el rango de -1 a 1 para la altura (y)
            double y = 1 - (i / (double)(n - 1)) * 2;  // y va de 1 a -1

            // Calcular el radio en la esfera para el plano (x, z)
            double r = Math.sqrt(1 - y * y);

            // Ángulo calculado con el ángulo áureo
            double theta = phi * i;

            // Calcular las coordenadas x y z (proyección en el plano), escaladas por el radio
            double x = Math.cos(theta) * r * radius;
            double z = Math.sin(theta) * r * radius;

            // Agregar el punto a la lista
            points.add(new Vec3(x, y, z));
        }

        return points;
    }

    public static double distanceTo(float x, float y, float x1, float y1) {
        return Math.sqrt((x-x1) * (x-x1) + (y-y1) * (y-y1));

    }

    /**
     * Interpolates angles in degrees the short way round: the gap b - a is wrapped into [-180,
     * 180) before scaling by c. For a = 350, b = 10, c = 0.5, the gap -340 becomes 20 and the
     * result is 360, not 180.
     */
    public static float rotLerp(float a, float b, float c) {
        float f = b - a;
        while (f < -180.0f)
            f += 360.0f;
        while (f >= 180.0f)
            f -= 360.0f;
        return a + c * f;
    }

    public static float curve(float x) {
        return (float) curve((double) x);
    }

    public static double curveCrests(double x){
        return Math.sin(x * Math.PI/2);
    }

    /**
     * S-shaped easing: x in [0, 1] is mapped to [-1, 1], passed through sin(x*pi/2) and mapped
     * back. Thus 0, 0.5 and 1 stay fixed, and the slope is flat at both ends.
     */
    public static double curve(double x) {
        return (curveCrests((x * 2) -1) + 1)/2;
    }

    public static Vec2 xz(Vec3 v) {
        return new Vec2((float) v.f_82479_, (float) v.f_82481_);
    }

    public static Vec2 yx(Vec3 v) {
        return new Vec2((float) v.f_82480_, (float) v.f_82479_);
    }

    public static Vec2 yz(Vec3 v) {
        return new Vec2((float) v.f_82480_, (float) v.f_82481_);
    }

    /**
     * Each 2D curve works per component, so the xz curve supplies the first and third result
     * components. The middle one is the mean of the first components of the yx and yz curves,
     * which trace the same values.
     */
    public static Vec3 bez(Vec3 a, Vec3 b, Vec3 c, float t) {
        Vec2 a1 = bez(xz(a),xz(b),xz(c),t);
        Vec2 a2 = bez(yx(a),yx(b),yx(c),t);
        Vec2 a3 = bez(yz(a),yz(b),yz(c),t);

        return new Vec3(a1.f_82470_, (a2.f_82470_ + a3.f_82470_) / 2.0, a1.f_82471_);
    }

    public static Vec2 bez(Vec2 a, Vec2 b, Vec2 c, float t) {
        Vec2 ab = lerp(a, b, t);

        Vec2 bc = lerp(b, c, t);

        return lerp(ab, bc, t);
    }
    public static Vec2 lerp(Vec2 a, Vec2 b, float t) {
        return new Vec2((float) lerp((double) a.f_82470_, (double) b.f_82470_, (double) t), (float) lerp((double) a.f_82471_, (double) b.f_82471_, (double) t));
    }

    public static Vec3 multiply(Vec3 vec3, double amount){
        return multiply(vec3, new Vec3(amount, amount, amount));
    }

    public static Vec3 multiply(Vec3 vec3, Vec3 secondVec3){
        return new Vec3(vec3.f_82479_ *  secondVec3.f_82479_, vec3.f_82480_ *  secondVec3.f_82480_, vec3.f_82481_ *  secondVec3.f_82481_);
    }

    public static Vec3 fade(Vec3 from, Vec3 to, float percentage){
        percentage = Mth.m_14036_(percentage, 0, 1);
        if(percentage == 1){
            return to;
        }
        if(percentage == 0){
            return from;
        }
        return ZentalorVectorUtils.add(multiply(from, 1-percentage), multiply(to, percentage));
    }

    public static double interpolate(double curr, double prev, double partialTicks) {
        return lerp(prev, curr, partialTicks);
    }
    public static Vec3 interpolate(Vec3 curr, Vec3 prev, double partialTicks) {
        return ZentalorVectorUtils.add(multiply(curr, partialTicks),multiply(prev, 1 - partialTicks));
    }
    public static float interpolate(float curr, float prev, float partialTicks) {
        return lerp(prev, curr, partialTicks);
    }

    public static double lerp(double q, double w, double e) {
        return q + (w - q) * e;
    }

    public static float lerp(float q, float w, float e) {
        return q + (w - q) * e;
    }

    public static double clamp(double d, double q, double w) {
        return Math.min(Math.max(d,q), w);
    }

    public static float animate(
        float a,
        float b,
        float c,
        float length,
        float clamp
    ) {
        return (float) animate(a, b, c, length, (double) clamp);
    }

    /**
     * Here end is a duration: the result rises linearly across (start, start + end] and is 0
     * elsewhere, including at start itself. With start = 2, end = 4 and p = 3, the result is 0.25.
     */
    public static double animate(
        double p,
        double start,
        double end
    ) {
        if(p > start && p <= start + end) {
            return (p - start) / end;
        }
        return 0f;
    }

    /**
     * Trapezoid envelope over [b, b + c): ramp up across length, hold at 1, then ramp down over
     * the last clamp units. The ramps are clamped so they cannot overlap. With b = 0, c = 10,
     * length = 2, clamp = 3: t = 1 gives 0.5, t = 5 gives 1, t = 8 gives 1 - 1/3, and t = 10 gives
     * 0.
     */
    public static double animate(
        double t,
        double b,
        double c,
        double length,
        double clamp
    ) {

        length = clamp(length, 0, c);

        clamp = clamp(clamp, 0, c-length);
        if(t >= b && t < b + c) {

            final double n = t - b;
            if(n < length) {
                return animate(n, 0, length);
            }
            else if(n >= c - clamp) {
                return 1-animate(n, c - clamp, clamp);
            }
            else {
                return  1f;
            }
        }
        return 0f;
    }

    /**
     * Sizes must match, weights must sum to 100 within 0.0001, and each weight must lie in [0.1,
     * 100]. Otherwise the method throws before anything runs, so empty lists also throw. A draw in
     * [0, 100) runs the first index whose running total exceeds it: with weights [30, 70], a draw
     * of 45 runs the second.
     */
    public static void executeProbabilities(List<Runnable> instructions, List<Double> probabilities) {

        double min = 0.1;
        double max = 100;
        // Comprobar que las listas tienen el mismo tamaño
        if (instructions.size() != probabilities.size()) {
            throw new IllegalArgumentException("The odds and instructions must be of the same size.");
        }

        // Calcular la suma total de las probabilidades (debe ser 100)
        double sumaProbabilidades = probabilities.stream().mapToDouble(Double::doubleValue).sum();
        if (Math.abs(sumaProbabilidades - max) > 0.0001) { // Permitir pequeñas desviaciones por precisión de punto flotante
            throw new IllegalArgumentException("The odds must add up to 100.");
        }

        // Validar que las probabilidades estén dentro del rango permitido
        for (double probabilidad : probabilities) {
            if (probabilidad < min || probabilidad > max) {
                throw new IllegalArgumentException("The probabilities should be in the range of 1 to 100.");
            }
        }

        // Generar un número aleatorio entre 0 y 100
        double randomValue = new Random().nextDouble() * max;

        // Recorrer las probabilidades para determinar qué instrucción ejecutar
        double acumulador = 0;
        for (int i = 0; i < probabilities.size(); i++) {
            acumulador += probabilities.get(i);
            if (randomValue < acumulador) {
                instructions.get(i).run(); // Ejecutar la instrucción seleccionada
                break;
            }
        }
    }

    public static long secondsToNanoseconds(double seconds){
        return (long) (seconds * Math.pow(10,9));
    }

    public static int secondsToMiliseconds(double seconds){
        return (int) (seconds * Math.pow(10,3));
    }

    public static double toDouble(int x){
        return Integer.valueOf(x).doubleValue();
    }

    public static double toDouble(float x){
        return Float.valueOf(x).doubleValue();
    }

    public static int toInteger(double x){
        return Double.valueOf(x).intValue();
    }

    public static int toInteger(float x){
        return Float.valueOf(x).intValue();
    }

    /**
     * Draws in [0, 100) and runs when the draw is at most probabilty, so the value reads as a
     * percent and 100 or more always runs.
     */
    public static void probability(double probabilty, Runnable instructions){
        double rand = Math.random() * 100;
        if(rand <= probabilty){
            instructions.run();
        }
    }
    
    public static void probability(double probabilty, Runnable probabilityWon, Runnable probabilityLose){
        double rand = Math.random() * 100;
        if(rand <= probabilty){
            probabilityWon.run();
        } else {
            probabilityLose.run();
        }
    }

    public static double calculatePercent(double percent, double total){
        return total * (percent/100);
    }

    public static int calculatePercent(int percent, int total){
        return total * percent / 100;
    }

    public static double randDouble(double min, double max){
        return min + (max - min) * rand.nextDouble();
    }

    public static float randFloat(float min, float max){
        return min + (max - min) * rand.nextFloat();
    }


    /**
     * Uses Math.floor rather than truncation toward zero, so negatives move down: -1.234 with 2
     * decimals gives -1.24.
     */
    public static float truncateDecimals(float number, int finalDecimalQuantity) {
        float factor = (float) Math.pow(10, finalDecimalQuantity);
        return (float) (Math.floor(number * factor) / factor);
    }

    public static float truncateDecimals_(float number, int decimalsToTruncate) {
        float factor = (float) Math.pow(10, decimalsToTruncate);
        return (float) (Math.floor(number / factor) * factor);
    }

    public static double truncateDecimals_(double number, int decimalsToTruncate) {
        double factor = Math.pow(10, decimalsToTruncate);
        return Math.floor(number / factor) * factor;
    }

    public static double truncateDecimals(double number, int finalDecimalQuantity) {
        double factor = Math.pow(10, finalDecimalQuantity);
        return Math.floor(number * factor) / factor;
    }


    /**
     * Rounds half up through Math.round after scaling by a power of ten: 1.25 with 1 place becomes
     * 12.5, then 13, then 1.3.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        return (double) Math.round(value) / factor;
    }

    /**
     * Rounds positive x to the nearest multiple, with halves going up. With multipleOf = 5, x = 7
     * gives 9 / 5 = 1, so 5, and x = 8 gives 10. A zero multipleOf throws ArithmeticException at
     * the modulo.
     */
    public static int roundInt(int x, int multipleOf){
        if(x % multipleOf == 0){
            return x;
        }
        return ((x + (multipleOf / 2)) / multipleOf) * multipleOf;
    }

    public static int floorInt(int x, int multipleOf){
        return (x / multipleOf) * multipleOf;
    }

    /**
     * Adds multipleOf - 1 before dividing so positive x rounds up: 7 with 5 gives 11 / 5 = 2, so
     * 10.
     */
    public static int ceilInt(int x, int multipleOf){
        return ((x + multipleOf - 1) / multipleOf) * multipleOf;
    }

    public static Vec3 rotateZ(Vec3 vec, float degree){
        float radians = (float) Math.toRadians(degree);
        float cos = Mth.m_14089_(radians);
        float sin = Mth.m_14031_(radians);

        double x = vec.f_82479_ * cos + vec.f_82480_ * sin;
        double y = vec.f_82480_ * cos - vec.f_82479_ * sin;
        double z = vec.f_82481_;

        return new Vec3(x, y, z);
    }


}
